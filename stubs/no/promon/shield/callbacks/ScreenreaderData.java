/* Stand-in for the app-shielding library's callback API (not served by any registry): the shield
 * hands its checks' results to the observer as these values. */
package no.promon.shield.callbacks;

public class ScreenreaderData extends CallbackData {
    private final String[] untrustedScreenreaderPackageNames;

    public ScreenreaderData(String... untrustedScreenreaderPackageNames) {
        super(CallbackType.SCREENREADER);
        this.untrustedScreenreaderPackageNames = untrustedScreenreaderPackageNames;
    }

    public boolean isUntrustedScreenreaderPresent() {
        return untrustedScreenreaderPackageNames.length > 0;
    }

    public String getUntrustedScreenreaderPackageName(int index) {
        return index < untrustedScreenreaderPackageNames.length ? untrustedScreenreaderPackageNames[index] : "";
    }
}
