package app.request;

/**
 * The string decoder and the guard counter of the MSL request package. The package has no decoder
 * of its own: strings pass through unchanged.
 */
public final class FindActivityContinuation {
    public static int flags;

    private FindActivityContinuation() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return decode(s);
    }
}
