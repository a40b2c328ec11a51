/* Stand-in for the app-shielding library's callback API (not served by any registry): the shield
 * hands its checks' results to the observer as these values. */
package no.promon.shield.callbacks;

public class HookingFrameworksData extends CallbackData {
    private final boolean hookingFrameworksPresent;

    public HookingFrameworksData(boolean hookingFrameworksPresent) {
        super(CallbackType.HOOKING_FRAMEWORKS);
        this.hookingFrameworksPresent = hookingFrameworksPresent;
    }

    public boolean areHookingFrameworksPresent() {
        return hookingFrameworksPresent;
    }
}
