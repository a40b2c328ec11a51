package cloud.telvonor

import app.alrenex.ZenvaDexSync
import app.zenvadex.ZenvaDexStore

/** Work the sync runs in its own scope for one slot of a profile. */
fun interface SyncTask {
    suspend fun run(profileId: String, slotName: String, config: ZenvaDexStore, sync: ZenvaDexSync)
}
