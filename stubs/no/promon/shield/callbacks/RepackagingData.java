/* Stand-in for the app-shielding library's callback API (not served by any registry): the shield
 * hands its checks' results to the observer as these values. */
package no.promon.shield.callbacks;

public class RepackagingData extends CallbackData {
    private final boolean repackaged;

    public RepackagingData(boolean repackaged) {
        super(CallbackType.REPACKAGING);
        this.repackaged = repackaged;
    }

    public boolean isRepackaged() {
        return repackaged;
    }
}
