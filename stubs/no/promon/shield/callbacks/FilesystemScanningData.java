/* Stand-in for the app-shielding library's callback API (not served by any registry): the shield
 * hands its checks' results to the observer as these values. */
package no.promon.shield.callbacks;

public class FilesystemScanningData extends CallbackData {
    private final boolean suspiciousFileDetected;
    private final boolean suidOrSgidDetected;
    private final boolean suDetected;

    public FilesystemScanningData(boolean suspiciousFileDetected, boolean suidOrSgidDetected, boolean suDetected) {
        super(CallbackType.FILESYSTEM_SCANNING);
        this.suspiciousFileDetected = suspiciousFileDetected;
        this.suidOrSgidDetected = suidOrSgidDetected;
        this.suDetected = suDetected;
    }

    public boolean isSuspiciousFileDetected() {
        return suspiciousFileDetected;
    }

    public boolean isSuidOrSgidDetected() {
        return suidOrSgidDetected;
    }

    public boolean isSuDetected() {
        return suDetected;
    }
}
