package app.crypto;

/** String decoder of this package; the package has no other, so it returns its argument. */
public final class NullableAdapterE {
    public static String decodeString(String s) {
        return s;
    }
}
