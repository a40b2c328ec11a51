package app.session;

public final class LabeledText {

    static {
        initStrings(false);
    }

    public final String second;
    public final String first;

    public LabeledText(String second, String first) {
        this.second = second;
        this.first = first;
    }

    public static char[] keyTable;
    public static String decodeText(String s) {
        if (keyTable == null) {
            keyTable = new char[Short.MAX_VALUE];
            int r = 3, q = 0;
            while (q < Short.MAX_VALUE) {
                // each key entry is derived from the previous one
                r = (r + (r ^ q) + 74) % 63;
                keyTable[q] = (char) r;
                q++;
            }
        }

        char[] c = new char[s.length()];
        char[] o = s.toCharArray();
        for (int i = 0; i < s.length(); i++) {
            c[i] += (char) (o[i] ^ keyTable[i]);
        }

        return new String(c);
    }

    static String head;
    static String tail;
    static String middle;
    public static void initStrings(boolean r) {
        if (r) {
            initStrings(false);
        }

        head = decodeText("");
        tail = decodeText("");
        middle = decodeText("");
    }

    @Override
    public final String toString() {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail).toString();
    }
}
