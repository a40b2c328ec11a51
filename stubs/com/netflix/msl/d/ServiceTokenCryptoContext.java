// Stand-in for the message-security library's crypto context (com.netflix.msl.d), which no
// registry serves: encrypts with AES-CBC (the IV before the ciphertext) and signs with HMAC-SHA256,
// with the two keys the caller hands over.
package com.netflix.msl.d;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.valueOf;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Each encrypt draws a fresh random 16-byte IV, so equal inputs encrypt differently; decrypt reads
 * the first 16 bytes back as the IV and rejects shorter input. verify recomputes the HMAC and
 * compares it with MessageDigest.isEqual, and platform crypto failures become an
 * MslCryptoException.
 */
public class ServiceTokenCryptoContext {
    private static final int IV_LENGTH = 16;
    private final SecretKey encryptionKey;
    private final SecretKey hmacKey;

    public ServiceTokenCryptoContext(SecretKey encryptionKey, SecretKey hmacKey) {
        this.encryptionKey = encryptionKey;
        this.hmacKey = hmacKey;
    }

    public byte[] encrypt(byte[] data) throws MslCryptoException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, new IvParameterSpec(iv));
            byte[] ciphertext = cipher.doFinal(data);
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + ciphertext.length);
            System.arraycopy(ciphertext, 0, out, IV_LENGTH, ciphertext.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new MslCryptoException(valueOf.cryptoError, e.getMessage());
        }
    }

    public byte[] decrypt(byte[] data) throws MslCryptoException {
        if (data.length < IV_LENGTH) {
            throw new MslCryptoException(valueOf.cryptoError, null);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, encryptionKey, new IvParameterSpec(data, 0, IV_LENGTH));
            return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new MslCryptoException(valueOf.cryptoError, e.getMessage());
        }
    }

    public byte[] sign(byte[] data) throws MslCryptoException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(hmacKey);
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new MslCryptoException(valueOf.cryptoError, e.getMessage());
        }
    }

    public boolean verify(byte[] data, byte[] signature) throws MslCryptoException {
        return MessageDigest.isEqual(sign(data), signature);
    }
}
