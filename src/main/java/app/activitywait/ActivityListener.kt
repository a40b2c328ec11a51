/*
 * Connects the tracker's activity callback to a suspended findActivity call: each activity is
 * logged, and the first one matching the predicate resumes the waiting coroutine.
 */
package app.activitywait

import android.app.Activity
import com.netflix.mediaclient.Log
import app.status.AchievementCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ActivityListener(
    private val predicate: (Activity) -> Boolean,
    private val continuation: CancellableContinuation<Activity>
) : AchievementCallback {

    companion object {
        private val logTag = XorText.decode("")
        private val foundMessage = XorText.decode("")
        private val matchedMessage = XorText.decode("")
    }

    override fun onActivityAvailable(activity: Activity) {
        Log.logDebug(logTag, "$foundMessage${activity.componentName}")
        // The isActive check skips activities that arrive after a resume or a cancellation, since
        // a second resume would throw.
        if (continuation.isActive && predicate(activity)) {
            Log.logDebug(logTag, "$matchedMessage${activity.componentName}")
            continuation.resume(activity)
        }
    }
}
