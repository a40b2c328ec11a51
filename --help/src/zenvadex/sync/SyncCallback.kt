package zenvadex.sync

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import zenvadex.queue.LockedMap
import zenvadex.queue.RequestRepository

/** Sends what waits in the request queue: each queued request whose listener still waits goes to the syncer. */
class SyncCallback(private val syncer: SyncApi) {
    lateinit var userAgent: UserAgent
    lateinit var queue: RequestRepository
    lateinit var remote: LockedMap
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun handleAction(action: String) {
        scope.launch {
            val entries = queue.getAllEntries()
            Log.logDebug(action, entries.toString())
            for (entry in entries) {
                if (remote.lookup(entry.type) != null) syncer.syncSlot(entry.profileGuid, entry.slotId)
            }
        }
    }
}
