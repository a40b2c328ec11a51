package keybinding;

/** The kind of public key a key binding names. */
public enum KeyKind {
    RSA, EC;

    /** String decoder of this package; the package has no other, so it returns its argument. */
    public static String decode(String s) {
        return s;
    }
}
