/*
 * A hash set of EncoderFormat values that already holds EncoderFormat.DEFAULT once constructed. It
 * also has a static helper that maps a string to one of equal length by XOR with a character table
 * built on first use.
 */
package app.msl.session;

import java.util.HashSet;

import app.msl.encoding.EncoderFormat;

class DefaultKeySet extends HashSet<EncoderFormat> {
    public static char[] xorTable;
    /**
     * The MigrationHandler that built this set; the set itself never reads it.
     */
    final MigrationHandler handler;

    public DefaultKeySet(MigrationHandler handler) {
        super();
        this.handler = handler;
        this.add(EncoderFormat.DEFAULT);
    }

    /**
     * The table has 32767 entries, so the input must not be longer than that. Result character j
     * is input character j XOR table entry j.
     */
    public static String decrypt(final String s) {
        if (DefaultKeySet.xorTable == null) {
            DefaultKeySet.xorTable = new char[32767];
            int sum;
            int n = sum = 3;
            for (int i = 0; i < 32767; ++i) {
                sum = (n = ((sum += (n ^ i)) + 103) % 63);
                DefaultKeySet.xorTable[i] = (char)n;
            }
        }
        final char[] array = new char[s.length()];
        final char[] charArray = s.toCharArray();
        for (int j = 0; j < s.length(); ++j) {
            array[j] += (char)(charArray[j] ^ DefaultKeySet.xorTable[j]);
        }
        return new String(array);
    }
}
