package keybinding;

/**
 * Pairs a {@link KeyKind} with an alias and an {@link AchievementStatusConverter} value;
 * {@link #toString()} renders all three.
 */
public final class KeyBinding {

    public final AchievementStatusConverter ecStore;

    public final String alias;

    public final KeyKind rsaStore;

    static String header;

    static String aLabel;

    static String bLabel;

    static String cLabel;

    static String closingTag;

    static String bClosing;

    static String footer;

    static {
        initStrings(false);
    }

    public KeyBinding(KeyKind rsaStore, String alias, AchievementStatusConverter ecStore) {
        this.rsaStore = rsaStore;
        this.alias = alias;
        this.ecStore = ecStore;
    }

    // decodes the string constants; called from the static initializer
    public static void initStrings(boolean obfuscated) {
        if (obfuscated) {
            initStrings(false);
        }
        header = KeyKind.decode("");
        aLabel = KeyKind.decode("");
        bLabel = KeyKind.decode("");
        cLabel = KeyKind.decode("");
        closingTag = KeyKind.decode("");
        bClosing = KeyKind.decode("");
        footer = KeyKind.decode("");
    }

    @Override
    public String toString() {
        return header + (aLabel + ecStore.name() + closingTag)
                + (bLabel + rsaStore.name() + bClosing)
                + (cLabel + alias + closingTag)
                + footer;
    }
}
