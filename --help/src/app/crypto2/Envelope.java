package app.crypto2;

/** String decoder of this package; the package has no other, so it returns its argument. */
public class Envelope {
    public static String decodeString(String s) {
        return s;
    }
}
