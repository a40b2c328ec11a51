package app.error;

import app.status.ErrorInfo;

import com.netflix.mediaclient.android.app.Status;

public final class StatusInfo {
    static {
        new StatusInfoCompanion(null);
    }

    public final Status status;
    public final String title;
    public final String subtitle;
    public final ReasonError source;
    public final ActionError listener;
    public final Double score;


    public StatusInfo(ErrorInfo status, String str, String content, ReasonError source, ActionError listener, Double score) {
        this.status = status;
        this.title = str;
        this.subtitle = content;
        this.source = source;
        this.listener = listener;
        this.score = score;
    }

    public static char[] keyTable;
    public static String decodeXor(String s) {
        if (keyTable == null) {
            keyTable = new char[Short.MAX_VALUE];
            int r = 3, q = 0;
            while (q < Short.MAX_VALUE) {
                // each key entry is derived from the previous one
                r = (r + (r ^ q) + 36) % 63;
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
}
