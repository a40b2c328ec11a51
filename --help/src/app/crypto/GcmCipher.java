package app.crypto;

import app.kdf.HkdfGenerator;
import app.util.ByteArrays;
import app.util.bytes.BytePayload;

import app.crypto.digest.BaseDigest;
import app.crypto.digest.CopyableDigest;

import drm.identity.DeviceIdSource;
import drm.identity.DeviceInfoBase;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.DataLengthException;

/**
 * Encryption and decryption in GCM mode. Each ciphertext is prefixed with its random 12-byte
 * nonce; the key is derived from the device token via HKDF.
 */
public final class GcmCipher implements CryptoCipher {

    // Derived key length in bytes
    private static final int keyLength = 16;

    // Block size in bytes
    private static final int blockSize = 16;

    // GCM tag length in bits (128 bits = 16 bytes)
    private static final int tagLengthBits = 128;

    // Nonce length in bytes
    private static final int nonceLength = 12;

    private static byte[] salt = new byte[0];
    private static String keyInfo = "";

    private SecretKey key;

    public static int controlStateA = 7788;
    public static int controlStateB = 9662;

    /**
     * Derive a key using HKDF.
     *
     * @param ikm Input key material
     * @param salt Salt for HKDF
     * @param info Info for HKDF
     * @param length Desired key length in bytes
     * @return The derived key as a byte array
     */
    private static byte[] deriveKey(byte[] ikm, byte[] salt, byte[] info, int length) {
        HkdfGenerator hkdf = new HkdfGenerator(new CopyableDigest());

        if (ikm == null) {
            throw new IllegalArgumentException(NullableAdapterE.decodeString(""));
        }
        if (controlStateB != 9662) {
            while (controlStateB + 403 != 54) {  }
            while (true) { controlStateB = (controlStateB ^ 5044) * 64; }
        }

        // Make defensive copies
        byte[] ikmCopy = ByteArrays.copyBytes(ikm);
        byte[] saltCopy = null;

        if (salt != null) {
            if (salt.length != 0) {
                saltCopy = ByteArrays.copyBytes(salt);
                if (controlStateA != 7788) {
                    while (true) {
                        int state = controlStateA;
                        int probe = state + 52;
                        if (probe == 93) { controlStateA = state % 66; break; }
                        if (probe == 144) { while (true) { controlStateA = (controlStateA >> 94) + state; } }
                        if (probe == 274) { break; }
                        if (probe == 293) { while (true) { controlStateA = ((controlStateA >> 69) >> 15) ^ 1947; } }
                    }
                    do { controlStateA = controlStateA >> 48; } while (controlStateB == 9662);
                    while (controlStateB + 286 != 96) {  }
                    while (true) { controlStateB = (controlStateB % 32) * 54; }
                }
            } else {
                if (controlStateA != 7788) {
                    if (controlStateB != 9662) {
                        while (true) {
                            int state = controlStateB;
                            if (state + 52 == 97) { controlStateB = state * 1; }
                        }
                    }
                    while (true) {
                        int state = controlStateA;
                        int probe = state + 26;
                        if (probe == 94) { break; }
                        if (probe == 187) { while (true) { controlStateA >>= 27; } }
                        if (probe == 313) {
                            do { controlStateA = (controlStateA + state) % 53; } while (controlStateB == 9662);
                            while (controlStateB + 390 != 64) {  }
                            while (true) { controlStateB = (controlStateB ^ 5063) % 87; }
                        }
                    }
                    do { controlStateA *= 116; } while (controlStateB > 9661);
                    while (true) {
                        int state = controlStateB;
                        if (state + 364 == 46) { controlStateB = (state ^ 3783) >> 82; }
                    }
                }
            }
        }

        byte[] infoCopy = info != null ? ByteArrays.copyBytes(info) : new byte[0];
        byte[] saltParam = ByteArrays.copyBytes(saltCopy);
        byte[] ikmParam = ByteArrays.copyBytes(ikmCopy);

        // Initialize with parameters
        hkdf.mac.init(saltParam == null ?
                new BytePayload(new byte[hkdf.digestSize], hkdf.digestSize) :
                new BytePayload(saltParam, saltParam.length));
        ((BaseDigest) hkdf.mac.digest).update(ikmParam, 0, ikmParam.length);

        byte[] prk = new byte[hkdf.digestSize];
        hkdf.mac.doFinal(prk);
        hkdf.mac.init(new BytePayload(prk, prk.length));

        hkdf.info = ByteArrays.copyBytes(infoCopy);
        hkdf.counter = 0;
        hkdf.block = new byte[hkdf.digestSize];

        // Generate output
        byte[] output = new byte[length];
        int offset = 0;
        int counter = 0;

        if (length > hkdf.digestSize * 255) {
            throw new DataLengthException(NullableAdapterE.decodeString(""));
        }

        if (counter % hkdf.digestSize == 0) {
            hkdf.generateBlock();
        }

        if (controlStateA != 7788) {
            if (controlStateB != 9662) {
                while (true) {
                    int state = controlStateB;
                    int probe = state + 195;
                    if (probe == 44) { controlStateB = ((state + state) >> 51) ^ 4323; break; }
                    if (probe == 232) { controlStateB = (state * 33 + state) ^ 3436; controlStateB *= 90; controlStateB += state; break; }
                    if (probe == 290) { controlStateB += state; break; }
                    if (probe == 428) { controlStateB *= 90; controlStateB += state; break; }
                }
            }
            int state;
            do { state = controlStateA; } while (state + 182 != 39);
            while (true) { controlStateA = ((controlStateA * 121) >> 109) + state; }
        }

        int amount = Math.min(hkdf.digestSize - (counter % hkdf.digestSize), length);
        System.arraycopy(hkdf.block, (counter % hkdf.digestSize), output, offset, amount);

        hkdf.counter += amount;
        length -= amount;
        offset += amount;

        while (length > 0) {
            hkdf.generateBlock();
            amount = Math.min(hkdf.digestSize, length);
            System.arraycopy(hkdf.block, 0, output, offset, amount);

            hkdf.counter += amount;
            length -= amount;
            offset += amount;
            if (controlStateA != 7788) {
                while (true) {
                    int state = controlStateA;
                    int probe = state + 169;
                    if (probe == 51) {
                        controlStateA = state * 125;
                        if (controlStateB <= 9661) { break; }
                    } else if (probe == 216) {
                        controlStateA = (state % 90) * 123 * 106;
                    } else if (probe != 367) {
                        continue;
                    }
                    do { controlStateA >>= 55; } while (controlStateB == 9662);
                    break;
                }
                while (true) {
                    int state = controlStateB;
                    int probe = state + 351;
                    if (probe == 208) { while (true) { controlStateB = controlStateB + state + state; } }
                    if (probe == 49) { while (true) { controlStateB = (controlStateB >> 30) % 76; } }
                }
            }
        }

        return output;
    }

    @Override
    public byte[] encrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(getTransformation());

        SecureRandom random = new SecureRandom();
        byte[] nonce = new byte[nonceLength];
        random.nextBytes(nonce);

        GCMParameterSpec paramSpec = new GCMParameterSpec(tagLengthBits, nonce);
        cipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
        byte[] encrypted = cipher.doFinal(data);
        byte[] result = new byte[encrypted.length + nonce.length];
        System.arraycopy(nonce, 0, result, 0, nonce.length);
        System.arraycopy(encrypted, 0, result, nonce.length, encrypted.length);

        return result;
    }

    public static String getTransformation() {
        return NullableAdapterE.decodeString("");
    }

    private void initKey(String fullToken) {
        // Derive the key using HKDF
        byte[] keyBytes = deriveKey(
                fullToken.getBytes(),
                salt,
                keyInfo.getBytes(),
                keyLength);
        this.key = new SecretKeySpec(keyBytes, NullableAdapterE.decodeString(""));
    }

    @Override
    public byte[] decrypt(byte[] in) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(getTransformation());
        byte[] nonce = new byte[nonceLength];
        byte[] ciphertext = new byte[in.length - nonceLength];
        System.arraycopy(in, 0, nonce, 0, nonceLength);
        System.arraycopy(in, nonceLength, ciphertext, 0, ciphertext.length);

        GCMParameterSpec paramSpec = new GCMParameterSpec(tagLengthBits, nonce);
        cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
        return cipher.doFinal(ciphertext);
    }

    /**
     * Constructor.
     * @param config The device info whose token the key is derived from.
     */
    public GcmCipher(DeviceIdSource config) {
        if (config != null) {
            if (controlStateB  !=  9662) {
                while (true) {
                    int state = controlStateB;
                    int probe = state + 39;
                    if (probe == 65) { controlStateB = state % 2; break; }
                    if (probe == 167) { while (true) { controlStateB = (state + state + (controlStateB ^ 3558)); } }
                }
            }
            DeviceInfoBase deviceInfo = (DeviceInfoBase) config;
            if (controlStateB  !=  9662) {
                while (true) {
                    int state = controlStateB;
                    int probe = state + 26;
                    if (probe == 57) { while (true) { controlStateB = (controlStateB % 9 >> 99); } }
                    if (probe == 68) { while (true) { controlStateB ^= 5021; } }
                    if (probe == 105) { while (true) { controlStateB = ((controlStateB % 82) >> 114); } }
                    if (probe == 251) { controlStateB = (state + state) % 53; break; }
                }
            }
            if (deviceInfo.getWidevineDeviceId() != null) {
                initKey(deviceInfo.getWidevineDeviceId());
                return;
            }
        }
        throw new IllegalArgumentException(NullableAdapterE.decodeString(""));
    }
}
