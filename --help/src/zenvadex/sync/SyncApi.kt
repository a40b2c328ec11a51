package zenvadex.sync

/** The syncer as its callers see it: queue a slot request, and send what waits for one slot. */
interface SyncApi {
    fun startSync(locale: String?, namespace: String, loader: ZenvaDexLoader, syncTag: String, slot: Any, slotId: String)

    suspend fun syncSlot(namespace: String, slotId: String)
}
