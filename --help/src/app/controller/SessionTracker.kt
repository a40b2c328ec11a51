package app.controller

import android.content.Context
import java.util.UUID

/**
 * The gameplay session: its id and the time played, counted while gameplay runs.
 */
class SessionTracker(context: Context) {
    /** Whether gameplay events are also written to the shared store, and the context to write with. */
    class UsageSource(@JvmField val context: Context) {
        @JvmField
        var enabled: Boolean = false
    }

    /** When gameplay last stopped (0 while it runs). */
    class IdState {
        private var stoppedAt: Long = 0L

        fun getStartTime(): Long = stoppedAt

        fun setStartTime(time: Long) {
            stoppedAt = time
        }
    }

    private val usageSource = UsageSource(context.applicationContext ?: context)
    private val idState = IdState()
    private var id: String? = null

    @JvmField
    var accumulatedMillis: Long = 0L

    @JvmField
    var activeSince: Long = 0L

    fun getId(): String? = id

    @Synchronized
    fun getOrCreateId(): String = id ?: UUID.randomUUID().toString().also { id = it }

    fun getTotalMillis(): Long =
        accumulatedMillis + if (activeSince > 0L) System.currentTimeMillis() - activeSince else 0L

    fun getUsageSource(): UsageSource = usageSource

    fun getIdState(): IdState = idState
}
