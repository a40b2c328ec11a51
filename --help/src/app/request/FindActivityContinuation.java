package app.request;

/**
 * The decoder that this package's files call, with the counters their static blocks seed; the
 * package has no decoder of its own, so it returns its argument unchanged.
 */
public final class FindActivityContinuation {
    public static int seed;
    public static int flags;

    public static String decode(String value) {
        return value;
    }

    public static String decodeString(String value) {
        return decode(value);
    }
}
