/* Stand-in for the app-shielding library's callback API (not served by any registry): the shield
 * hands its checks' results to the observer as these values. */
package no.promon.shield.callbacks;

public class TaskHijackingData extends CallbackData {
    private final String offendingAppActivity;
    private final String offendingTaskAffinity;

    public TaskHijackingData(String offendingAppActivity, String offendingTaskAffinity) {
        super(CallbackType.TASK_HIJACKING);
        this.offendingAppActivity = offendingAppActivity;
        this.offendingTaskAffinity = offendingTaskAffinity;
    }

    public String getOffendingAppActivity() {
        return offendingAppActivity;
    }

    public String getOffendingTaskAffinity() {
        return offendingTaskAffinity;
    }
}
