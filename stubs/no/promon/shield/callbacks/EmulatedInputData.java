/* Stand-in for the app-shielding library's callback API (not served by any registry): the shield
 * hands its checks' results to the observer as these values. */
package no.promon.shield.callbacks;

public class EmulatedInputData extends CallbackData {
    private final boolean inputEmulated;

    public EmulatedInputData(boolean inputEmulated) {
        super(CallbackType.EMULATED_INPUT);
        this.inputEmulated = inputEmulated;
    }

    public boolean isInputEmulated() {
        return inputEmulated;
    }
}
