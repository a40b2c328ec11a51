package app.msl;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (RFC 4648, standard alphabet, '=' padding) in the pieces the MSL layer uses: whole strings,
 * one 3-byte group to 4 characters, one 4-character quantum to bytes, and the table that tells the
 * value of each input byte (-9 invalid, -5 white space, -1 the pad sign).
 */
public final class Base64Codec {
    private static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
    private static final byte PAD = '=';

    public static final byte[] decodabet = new byte[256];

    static {
        java.util.Arrays.fill(decodabet, (byte) -9);
        for (int i = 0; i < ALPHABET.length; i++) {
            decodabet[ALPHABET[i]] = (byte) i;
        }
        decodabet[' '] = decodabet['\t'] = decodabet['\n'] = decodabet['\r'] = -5;
        decodabet[PAD] = -1;
    }

    /** Writes {@code count} (1 to 3) bytes of {@code source} from {@code offset} as 4 characters. */
    public static byte[] encodeGroup(byte[] source, int offset, int count, byte[] dest, int destOffset, int options) {
        int bits = (count > 0 ? (source[offset] & 0xff) << 16 : 0)
                | (count > 1 ? (source[offset + 1] & 0xff) << 8 : 0)
                | (count > 2 ? (source[offset + 2] & 0xff) : 0);
        dest[destOffset] = ALPHABET[(bits >>> 18) & 0x3f];
        dest[destOffset + 1] = ALPHABET[(bits >>> 12) & 0x3f];
        dest[destOffset + 2] = count > 1 ? ALPHABET[(bits >>> 6) & 0x3f] : PAD;
        dest[destOffset + 3] = count > 2 ? ALPHABET[bits & 0x3f] : PAD;
        return dest;
    }

    /** Decodes one 4-character quantum into {@code dest}; returns the number of bytes written (1 to 3). */
    public static int decodeQuantum(byte[] quantum, byte[] dest, int destOffset, int options) {
        int bits = (decodabet[quantum[0] & 0xff] << 18) | (decodabet[quantum[1] & 0xff] << 12);
        dest[destOffset] = (byte) (bits >>> 16);
        if (quantum[2] == PAD) {
            return 1;
        }
        bits |= decodabet[quantum[2] & 0xff] << 6;
        dest[destOffset + 1] = (byte) (bits >>> 8);
        if (quantum[3] == PAD) {
            return 2;
        }
        bits |= decodabet[quantum[3] & 0xff];
        dest[destOffset + 2] = (byte) bits;
        return 3;
    }

    public static String encode(byte[] data) {
        byte[] out = new byte[(data.length + 2) / 3 * 4];
        for (int in = 0, o = 0; in < data.length; in += 3, o += 4) {
            encodeGroup(data, in, Math.min(3, data.length - in), out, o, 0);
        }
        return new String(out, StandardCharsets.US_ASCII);
    }

    /** Decodes a Base64 string, skipping white space; throws {@link IllegalArgumentException} on other bad input. */
    public static byte[] decode(String text) {
        byte[] in = text.getBytes(StandardCharsets.US_ASCII);
        byte[] out = new byte[in.length * 3 / 4 + 3];
        byte[] quantum = new byte[4];
        int filled = 0;
        int length = 0;
        for (byte b : in) {
            byte value = decodabet[b & 0xff];
            if (value == -5) {
                continue;
            }
            if (value == -9) {
                throw new IllegalArgumentException();
            }
            quantum[filled++] = b;
            if (filled == 4) {
                length += decodeQuantum(quantum, out, length, 0);
                filled = 0;
                if (b == PAD) {
                    break;
                }
            }
        }
        if (filled != 0) {
            throw new IllegalArgumentException();
        }
        return java.util.Arrays.copyOf(out, length);
    }
}
