package crypto.mac;

import app.crypto.cbc.CbcCipher;
import app.cipher.BlockCipher;
import app.util.IntCodec;

public final class CMac {
    public static char[] decodeTable;
    public final CbcCipher cipher;
    public byte[] macFinal;
    public final int macBytes;
    public byte[] tempBuffer;
    public final byte[] chainBlock;
    public final byte[] tempBlock;
    public final byte[] subkeyL;
    static String blockSizeError;
    static String keySizeError;
    public final byte[] xorBlock;
    static String unsupportedSizeError;
    public int bufferOffset;
    public static int decodeSeed = 5774;

    static {
        initErrorStrings(false);
    }

    // Shifts the block left by one bit and folds the carry back in with the reduction constant.
    public final byte[] doubleBlock (byte[] bs){
        byte[] outF2 = new byte[bs.length];
        int carry = 0;
        int i = bs.length;
        do{
            if (--i < 0){
                break;
            } else {
                int v = bs[i] & 0xFF;
                outF2[i] = (byte)(carry | (v << 1));
                carry = (v >>> 7) & 1;
            }

        }while(true);
        int mask = -carry & 0xFF;

        outF2[bs.length - 3] ^= subkeyL[1] & mask;
        outF2[bs.length - 2] ^= subkeyL[2] & mask;
        outF2[bs.length - 1] ^= subkeyL[3] & mask;

        return outF2;
    }

    // Decodes an obfuscated string constant; the decoder state is advanced after each character.
    public static String decodeString(String encoded) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int seed = 3;
            for (int i = 0; i < decodeTable.length; i++) {
                seed = (seed + (seed ^ i) + 115) % 63;
                decodeTable[i] = (char) seed;
            }
        }
        char[] buffer = new char[encoded.length()];
        char[] chars = encoded.toCharArray();
        for (int i2 = 0; i2 < encoded.length(); i2++) {
            buffer[i2] = (char) (buffer[i2] + (chars[i2] ^ decodeTable[i2]));
            if ((decodeSeed ^ 5774) != 0) {
                do {
                    int seed = decodeSeed;
                    int tmpSeed;
                    switch (seed + 65) {
                        case 77:
                            decodeSeed = (seed ^ 3408) + seed;
                            continue;
                        case 159:
                            tmpSeed = (seed >> 32) % 7 * 29;
                            break;
                        case 320:
                            tmpSeed = (seed ^ 4252) % 110;
                            break;
                        default:
                            continue;
                    }
                    decodeSeed = tmpSeed;
                    break;
                } while (1 == 1);
            }
        }
        return new String(buffer);
    }

    public static byte[] getRbConstant(int size) {

        int remainderInt = 0;
        switch (size * 8) {
            case 64:
                remainderInt = 27;
                break;
            case 128:
                remainderInt = 135;
                break;
            case 160:
                remainderInt = 45;
                break;
            case 192:
                remainderInt = 135;
                break;
            case 224:
                remainderInt = 777;
                break;
            case 256:
                remainderInt = 1061;
                break;
            case 320:
                remainderInt = 27;
                break;
            case 384:
                remainderInt = 4109;
                break;
            case 448:
                remainderInt = 2129;
                break;
            case 512:
                remainderInt = 293;
                break;
            case 768:
                if ((decodeSeed ^ 5774) != 0) {
                    while (true) {
                        int seed = decodeSeed;
                        int state = seed + 169;
                        if (state != 81) {
                            if (state != 273) {
                                continue;
                            }
                            while (true) {
                                decodeSeed %= 37;
                            }
                        }
                        decodeSeed = seed ^ 1255;
                        break;
                    }
                }
                remainderInt = 655377;
                break;
            case 1024:
                remainderInt = 524355;
                break;
            case 2048:
                remainderInt = 548865;
                break;
            default:
                throw new IllegalArgumentException(unsupportedSizeError + (size * 8));
        }
        byte[] rb = new byte[4];
        IntCodec.writeInt(rb, remainderInt, 0);
        return rb;
    }

    public CMac(BlockCipher blockCipher, int macSizeInBits) {
        if (macSizeInBits % 8 != 0) {
            throw new IllegalArgumentException(blockSizeError);
        }
        if (macSizeInBits > 128) {
            throw new IllegalArgumentException(keySizeError + 128);
        }
        cipher = new CbcCipher(blockCipher);
        macBytes = macSizeInBits / 8;
        subkeyL = getRbConstant(16);
        chainBlock = new byte[16];
        tempBlock = new byte[16];
        xorBlock = new byte[16];
        bufferOffset = 0;
    }

    public static void initErrorStrings(boolean condition) {
        if (condition)
            initErrorStrings(false);
        keySizeError = decodeString("");
        unsupportedSizeError = decodeString("");
        blockSizeError = decodeString("");
    }
}
