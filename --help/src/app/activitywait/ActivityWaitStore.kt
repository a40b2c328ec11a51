package app.activitywait

import android.os.SystemClock

/** The clock the SDK's calls are timed with (time since boot, in ms). */
object ActivityWaitStore {
    fun elapsed(): Long = SystemClock.elapsedRealtime()
}
