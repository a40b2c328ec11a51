/* Stand-in for the app-shielding library's callback API (not served by any registry): the shield
 * hands its checks' results to the observer as these values. */
package no.promon.shield.callbacks;

public class DeveloperOptionsData extends CallbackData {
    private final boolean developerOptionsEnabled;

    public DeveloperOptionsData(boolean developerOptionsEnabled) {
        super(CallbackType.DEVELOPER_OPTIONS);
        this.developerOptionsEnabled = developerOptionsEnabled;
    }

    public boolean isDeveloperOptionsEnabled() {
        return developerOptionsEnabled;
    }
}
