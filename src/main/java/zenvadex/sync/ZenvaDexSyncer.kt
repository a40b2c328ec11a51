/*
 * Runs queued cloud save requests for one slot at a time against a ZenvaDexSync store. startSync
 * records a request and its listener under a single global lock, then, on a background IO
 * coroutine, asks syncSlot to run the next request for that namespace and slot. syncSlot holds a
 * per-slot mutex while it takes a queued entry, finds its listener by the entry's type, deletes
 * both, and dispatches on the entry's retryCount to a save, read, delete or conflict-resolving
 * call. settings must be assigned before any request reaches syncSlot.
 */
package zenvadex.sync

import android.content.Context
import app.zenvadex.ZenvaDexStore
import app.alrenex.ZenvaDexSync
import app.alrenex.SlotFactory
import cloud.telvonor.DeleteSlotListener
import cloud.telvonor.ReadSlotListener
import cloud.telvonor.ResolveConflictListener
import cloud.telvonor.SaveSlotListener
import zenvadex.events.ZenvaDexEventSender
import zenvadex.queue.LockedMap
import zenvadex.queue.RequestRepository
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.TimeUtils
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * Queues cloud save requests per slot and dispatches them to [ZenvaDexSync].
 */
class ZenvaDexSyncer(
    context: Context,
    zenvaDexRemote: ZenvaDexEventSender
) : SyncApi {
    internal val store = ZenvaDexSync(context, zenvaDexRemote)
    internal val queue = RequestRepository(context)
    /**
     * Holds the object passed as slot to startSync, keyed by the queued entry's type; syncSlot
     * later casts it to the listener of the chosen operation.
     */
    internal val remote = LockedMap()
    /**
     * One lock for all slots, so inserting an entry and storing its listener happen together
     * before any other enqueue.
     */
    private val locks = Mutex()
    /**
     * Created on demand for each (namespace, slotId) pair, so requests on different slots can run
     * at once while one slot's requests never overlap.
     */
    private val mutexes = ConcurrentHashMap<Pair<String, String>, Mutex>()
    internal val callback = SyncCallback(this)
    /**
     * With SupervisorJob, an exception in one request's coroutine does not cancel coroutines
     * launched for other requests.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    lateinit var userAgent: UserAgent
    lateinit var settings: ZenvaDexStore

    override fun startSync(
        locale: String?,
        namespace: String,
        loader: ZenvaDexLoader,
        syncTag: String,
        slot: Any,
        slotId: String
    ) {
        // Enqueueing and syncing share one coroutine, so each call records its entry before the
        // sync for that slot starts; that sync runs whatever entry the queue hands back for the
        // slot.
        scope.launch {
            enqueueUpload(namespace, loader, slotId, this@ZenvaDexSyncer, locale, syncTag, slot)
            syncSlot(namespace, slotId)
        }
    }

    private suspend fun enqueueUpload(
        namespace: String,
        loader: ZenvaDexLoader,
        slotId: String,
        syncer: ZenvaDexSyncer,
        locale: String?,
        syncTag: String,
        slot: Any
    ) {
        syncer.locks.withLock {
            val entry = RequestEntry(0L, namespace, slotId, locale, TimeUtils.now(), syncTag, loader.ordinal)
            syncer.queue.insertEntry(entry)
            syncer.remote.put(entry.type, slot)
            Log.logDebug(g_2.UTd(""),
                "${g_2.UTd("")}$namespace${g_2.UTd("")}$slotId${g_2.UTd("")}$loader${g_2.UTd("")}${entry.type},${entry.timestamp}${g_2.UTd("")}${syncer.queue.getAllEntries()}${g_2.UTd("")}${syncer.remote.size()}}"
            )
        }
    }

    /** The blob store's form of [startSync]: queues [operation] on [slotId] of [profileGuid] with the encoded blob, if any. */
    fun sendSlotRequest(profileGuid: String, slotId: String, operation: ZenvaDexLoader, data: String?, listener: Any, requestId: String) =
        startSync(data, profileGuid, operation, requestId, listener, slotId)

    /** The slot operations the blob store calls directly, and the store they run against. */
    val api: ZenvaDexSync get() = store
    /**
     * Throws if settings has not been assigned yet.
     */
    fun requestConfig(): ZenvaDexStore = settings

    override suspend fun syncSlot(namespace: String, slotId: String)
    {
        // Kotlin's getOrPut on a ConcurrentMap keeps only the first stored mutex, so racing
        // callers for the same pair lock the same one.
        val mutex = mutexes.getOrPut(Pair(namespace, slotId)) { Mutex() }
        mutex.withLock {
            val entry = queue.removeEntry(namespace, slotId)
            // An empty queue for this slot makes the call a no-op.
            if (entry == null) {
                Log.logDebug(g_2.UTd(""),
                    "${g_2.UTd("")}$namespace $slotId"
                )
                return
            }
            val f = entry.type
            val j = entry.retryCount
            Log.logDebug(g_2.UTd(""),
                "${g_2.UTd("")}$namespace $slotId${g_2.UTd("")}$f${g_2.UTd("")}$j${g_2.UTd("")}${queue.getAllEntries()}${g_2.UTd("")}${remote.size()}"
            )
            val listener = remote.lookup(f)
            // A queued request without a stored listener is only treated as an error while debug logging is on;
            // otherwise it leaves the queue below without being run, as nobody waits for its result.
            if (listener == null && Log.enabled) {
                throw IllegalStateException(
                    "${g_2.UTd("")}$f${g_2.UTd("")}$entry${g_2.UTd("")}${queue.getAllEntries()}${g_2.UTd("")}${remote.snapshot()}"
                )
            }
            // The slot is built from the entry before the entry is deleted.
            val slot = SlotFactory.create(namespace, slotId, f, entry.timestamp, entry.data)
            Log.logDebug(g_2.UTd(""),
                "${g_2.UTd("")}$namespace${g_2.UTd("")}$slotId${g_2.UTd("")}$f${g_2.UTd("")}${remote.size()}"
            )
            // The entry and its listener leave the queue before dispatch, so a store call that
            // throws does not leave the request queued.
            queue.deleteEntry(namespace, slotId, f)
            remote.remove(f)
            if (listener == null) return

            // Dispatch on the ordinal of the queued request's type.
            when (j) {
                0 -> {
                    // A second queued entry for the slot with retryCount 0 tells saveSlot that
                    // another save follows; for example, two quick saves on one slot make the
                    // first run with hasPendingSave true.
                    val next = queue.removeEntry(namespace, slotId)
                    val hasPendingSave = next != null && next.retryCount == 0
                    store.saveSlot(slot, hasPendingSave, settings, listener as SaveSlotListener)
                }

                2 ->
                    store.readBlob(namespace, slotId, slot.requestUuid ?: SlotFactory.defaultVersion(), settings, listener as ReadSlotListener)

                1 ->
                    store.deleteSlot(slot, settings, listener as DeleteSlotListener)

                3 ->
                    store.saveWithResolution(namespace, slotId, ConflictResolution.KEEP_LOCAL, settings, listener as ResolveConflictListener)

                4 ->
                    store.saveWithResolution(namespace, slotId, ConflictResolution.KEEP_REMOTE, settings, listener as ResolveConflictListener)

                // Values above 5 match no branch, so such a request is dropped silently after
                // deletion.
                5 -> throw IllegalStateException("${g_2.UTd("")}$namespace${g_2.UTd("")}$slotId")
            }
        }
    }

}
