/* Stand-in for the app-shielding library's callback API (not served by any registry): the shield
 * hands its checks' results to the observer as these values. */
package no.promon.shield.callbacks;

public class RootingData extends CallbackData {
    private final boolean deviceCertainlyRooted;
    private final int rootingProbability;

    public RootingData(boolean deviceCertainlyRooted, int rootingProbability) {
        super(CallbackType.ROOTING);
        this.deviceCertainlyRooted = deviceCertainlyRooted;
        this.rootingProbability = rootingProbability;
    }

    public boolean isDeviceCertainlyRooted() {
        return deviceCertainlyRooted;
    }

    public int getRootingProbability() {
        return rootingProbability;
    }
}
