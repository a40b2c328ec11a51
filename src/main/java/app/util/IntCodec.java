package app.util;

public abstract class IntCodec {

    /**
     * Pack four bytes from an integer into an array, most significant
     * byte first.
     *
     * @param dest the destination array.
     * @param i input integer.
     * @param offset the offset in {@code dest}
     */
    public static void writeInt(final byte[] dest, final int i, final int offset) {
        dest[offset] = (byte)(i >>> 24);
        dest[offset + 1] = (byte)(i >>> 16);
        dest[offset + 2] = (byte)(i >>> 8);
        dest[offset + 3] = (byte)i;
    }

    /**
     * Unpack four bytes into an integer from an array, most significant
     * byte first.
     *
     * @param src the source array.
     * @param offset the offset in {@code src}
     * @return an integer, unpacked from the source array.
     */
    public static int readInt(final byte[] src, final int offset) {
        return ((src[offset] & 0xFF) << 24) | ((src[offset + 1] & 0xFF) << 16) | ((src[offset + 2] & 0xFF) << 8) | (src[offset + 3] & 0xFF);
    }

    public static char[] decodeTable;
    public static int SEED = 9115;
    // XOR each char with a generated key table.
    public static String decodeString(String source) {
        if(decodeTable == null){
            decodeTable = new char[32767];
            int SEED = 3;
            for (int a = 0; a < 32767; a++){
                SEED = (SEED+ (SEED^a) +98) %63;
                decodeTable[a] = (char) SEED;
            }
        }
        char[] out = new char[source.length()];

        char[] arg = source.toCharArray();
        for (int a = 0; a < source.length(); a++){
            out[a] += (char) (arg[a]^decodeTable[a]);
            // Only entered once SEED has been lowered below its initial value.
            if(SEED <= 9114) {
                while (true) {
                    final int value = SEED;
                    final int probe = value + 65;
                    if (probe != 59) {
                        if (probe != 123)
                            continue;
                        while (true)
                            SEED = (SEED >> 121) + value;
                    }
                    while (true)
                        SEED = (SEED + value) * 107;
                }
            }
        }
        return new String(out);
    }
}
