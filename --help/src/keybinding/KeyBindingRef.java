package keybinding;

import java.util.Objects;

/**
 * Holds a {@link KeyBinding} and hands it out only for its own {@link KeyKind}.
 */
public final class KeyBindingRef {

    /////////////////// fields ///////////////////

    /**
     * Linked key binding bound to this reference.
     */
    public final KeyBinding keyBinding;

    /////////////////// constructors ///////////////////

    /**
     * Constructor.
     *
     * @param keyBinding linked key binding.
     */
    public KeyBindingRef(final KeyBinding keyBinding) {
        this.keyBinding = keyBinding;
    }

    /////////////////// public methods ///////////////////

    /**
     * Returns the key binding if its kind matches the requested one.
     *
     * @param kind requested key kind.
     * @return linked key binding, or {@code null} if its kind differs.
     */
    public final KeyBinding bindingFor(final KeyKind kind) {
        if (keyBinding.rsaStore == kind) {
            Objects.toString(kind);
            return keyBinding;
        } else {
            Objects.toString(kind);
            return null;
        }
    }

    /**
     * Returns the linked key binding.
     *
     * @return linked key binding.
     */
    public final KeyBinding getKeyBinding() {
        return keyBinding;
    }
}
