package app.deviceid;

/** The Java callers' name for this package's string decoder, StoreContinuation. */
public final class NullableAdapterE {
    public static int decodeState = 5819;

    public static String decodeString(String s) {
        return StoreContinuation.INSTANCE.decode(s);
    }
}
