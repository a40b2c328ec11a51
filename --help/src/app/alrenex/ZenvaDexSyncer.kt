package app.alrenex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import zenvadex.events.SessionConfig
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.zenvadex.db.Slot

/**
 * Syncs the stored slots of a profile. Slots that are not valid are synced
 * keeping the local copy.
 */
internal class ZenvaDexSyncer(
    private val profileGuid: String,
    private val userAgent: UserAgent,
    private val context: Context,
    private val remoteStore: ZenvaDexStore,
    private val eventLogger: SessionConfig
) {
    suspend fun syncSlot(slot: Slot) {
        if (slot.isValid()) {
            Log.logDebug(
                i_2.UJp(""),
                i_2.UJp("") + slot.id + i_2.UJp("") + slot.gameId + i_2.UJp("") + slot.key
            )
            ZenvaDexSync3(
                profileGuid, slot.gameId,
                userAgent, context, remoteStore, eventLogger, slot.key ?: ZenvaDexChecks.defaultKey()
            ).uploadSlot(i_2.UJp(""), slot)
        } else {
            ZenvaDexSync4(
                profileGuid, slot.gameId,
                userAgent, context, remoteStore, ConflictResolution.KEEP_LOCAL,
                eventLogger, slot.key ?: ZenvaDexChecks.defaultKey()
            ).syncSlot()
        }
    }

    suspend fun syncAllSlots() {
        if (ZenvaDexChecks.isDisabled(context)) {
            Log.logDebug(i_2.UJp(""), i_2.UJp(""))
        } else {
            val remoteSlotIds = remoteStore.listKeys(1, profileGuid)
            if (remoteSlotIds.isEmpty()) {
                return
            }
            remoteSlotIds.map { slotId ->
                val slot = remoteStore.findSlot(profileGuid, slotId, 1)
                if (slot != null) {
                    syncSlot(slot)
                }
            }
        }
    }

    suspend fun syncSlotById(slotId: String) {
        if (ZenvaDexChecks.isDisabled(context)) {
            Log.logDebug(i_2.UJp(""), i_2.UJp(""))
            return
        }
        remoteStore.findSlot(profileGuid, slotId, 1)?.let {
            syncSlot(it)
        }
    }

    companion object
}
