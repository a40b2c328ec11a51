package app.telemetry

import com.netflix.mediaclient.util.PreferenceStore2
import storage.disk.FileEntry
import java.util.concurrent.TimeUnit

/**
 * The sender's disk queue as the telemetry agent checks it: the time of the queue's last reload,
 * whether envelopes of this run are still on their way, and whether an entry is older than the
 * 72 hours after which the queue drops it.
 */
class EventBatch {
    private var sender: ZenvaDexRequestQueue? = null

    fun register(sender: ZenvaDexRequestQueue) {
        this.sender = sender
    }

    /** Reads the time of the queue's last reload back from the preferences. */
    fun update() {
        val queue = sender ?: return
        synchronized(queue) {
            queue.lastSyncTime = PreferenceStore2.getLong(queue.context, ZenvaDexRequestQueue.lastSyncPrefKey, 0L)
        }
    }

    /** The reload waits while envelopes of this run are still being sent. */
    fun shouldDefer(): Boolean = sender?.pendingIds?.isNotEmpty() == true

    fun checkExpired(): Boolean {
        val cache = sender?.fileStore ?: return false
        val oldest = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(72L)
        return synchronized(cache) { cache.entries.values.any { (it as FileEntry).lastModified < oldest } }
    }
}
