package app.util;

public abstract class ByteArrays {

    /**
     * Copy an array of bytes.
     *
     * @param source the array to copy.
     * @return a copied array.
     */
    public static byte[] copyBytes(final byte[] source) {
        if (source == null)
            return null;
        final byte[] bytes = new byte[source.length];
        System.arraycopy(source, 0, bytes, 0, source.length);
        return bytes;
    }

    public static char[] decodeTable;

    // XOR each char with a generated key table.
    public static String decodeString(String source) {
        if(decodeTable == null){
            decodeTable = new char[32767];
            int SEED = 3;
            for (int a = 0; a < 32767; a++){
                SEED = (SEED+ (SEED^a) +84) %63;
                decodeTable[a] = (char) SEED;
            }
        }
        char[] out = new char[source.length()];

        char[] arg = source.toCharArray();
        for (int a = 0; a < source.length(); a++){
            out[a] += (char) (arg[a]^decodeTable[a]);
        }
        return new String(out);
    }
}
