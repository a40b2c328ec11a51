/*
 * Waits for an Android activity that satisfies a predicate, with a time limit. findActivity first
 * checks the host's current activity. If that activity fails the check, it registers an
 * ActivityListener with the tracker's resume listeners and suspends until the listener resumes it
 * or the timeout cancels it. The listener is removed on every exit path. finishActivity closes the
 * front activity when it is the SDK's own.
 */
package app.activitywait

import android.app.Activity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.DeviceUtils
import app.status.AchievementCallback
import app.status.ActivityHostBase
import app.status.ActivityTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class ActivityFinder(
    host: ActivityHostBase,
    @JvmField val timeoutMillis: Long,
    override val coroutineContext: CoroutineContext
) : CoroutineScope {

    @JvmField
    val host: ActivityHostBase = host

    /**
     * Defaults to a 5000 ms timeout on Dispatchers.Default.
     */
    constructor(host: ActivityHostBase) : this(host, 5000L, Dispatchers.Default)

    companion object {
        private val logTag = XorText.decode("")
        private val waitMessage = XorText.decode("")

        // Callers can pass this to findActivity to wait for a non-SDK activity.
        val isNotSdkActivity: (Activity) -> Boolean = { activity ->
            activity !is SdkBaseActivity
        }
    }

    /** Finishes the SDK's own activity if it is the one in front, so the game's activity comes back. */
    fun finishActivity() {
        val activity = (host as ActivityHostBase).getActivity() ?: return
        // The double negation means the activity is finished only when it is an SdkBaseActivity
        // and DeviceUtils does not report it unavailable.
        if (!isNotSdkActivity(activity) && !DeviceUtils.isUnavailable(activity)) {
            activity.finish()
        }
    }

    suspend fun findActivity(
        predicate: (Activity) -> Boolean = { true }
    ): Activity? {
        val errorPrefix = XorText.decode("")

        (host as ActivityHostBase).getActivity()?.let { existingActivity ->
            if (predicate(existingActivity) && !DeviceUtils.isUnavailable(existingActivity)) {
                val componentName = existingActivity.componentName
                Log.logDebug(logTag, "${XorText.decode("")}$componentName")
                return existingActivity
            }
            Log.logDebug(logTag, "${XorText.decode("")}$existingActivity${XorText.decode("")}")
        }

        // Kept outside the timeout block so it can be unregistered on every exit path
        var listener: AchievementCallback? = null
        // A timeout throws TimeoutCancellationException, which is an Exception, so it is logged
        // and turned into a null result.
        return try {
            withTimeout(timeoutMillis) {
                suspendCancellableCoroutine<Activity> { continuation ->
                    listener = ActivityListener(predicate, continuation)
                    (host as ActivityTracker).resumeListeners.add(listener!!)
                    Log.logDebug(logTag, waitMessage)
                }
            }
        } catch (e: Exception) {
            Log.logError(logTag, "$errorPrefix${e.message}")
            null
        } finally {
            // The listener is still null only if suspension never reached registration.
            listener?.let { (host as ActivityTracker).resumeListeners.remove(it) }
            Log.logDebug(logTag, XorText.decode(""))
        }
    }
}
