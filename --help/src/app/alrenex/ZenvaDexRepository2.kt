package app.alrenex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import app.graphql.profile.ItemsResult
import cloud.telvonor.ListSlotsResult
import cloud.telvonor.RequestStatus
import zenvadex.events.ZenvaDexEventSender
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

internal class ZenvaDexRepository2(
    private val profileGuid: String,
    private val userAgent: UserAgent,
    private val context: Context,
    private val remoteStore: ZenvaDexStore,
    private val eventLogger: ZenvaDexEventSender,
    private val logTag: String
) {
    suspend fun getSlotIds() =
        remoteStore.listDistinctKeys(profileGuid).distinct()

    /**
     * Creates a [ListSlotsResult] for [status] and [slotIds]; a profile other
     * than the current one gets an empty list.
     */
    fun createReadResult(
        status: RequestStatus,
        slotIds: List<String>
    ): ListSlotsResult {
        val (checkedStatus, checkedSlots) =
            if (profileGuid != userAgent.getCurrentProfileGuid())
                RequestStatus.PROFILE_MISMATCH to emptyList()
            else
                status to slotIds

        // Check the incoming status also.
        val finalStatus: RequestStatus =
            if (ZenvaDexChecks.check(status) && slotIds.isNotEmpty())
                RequestStatus.SUCCESS
            else
                checkedStatus

        eventLogger.sendReadEvent(
            ZenvaDexReadType.getIds,
            null,
            null,
            finalStatus.name,
            null
        )
        Log.logDebug(
            i_2.UJp(""),
            i_2.UJp("") + logTag + i_2.UJp("") + finalStatus.name + i_2.UJp("") + checkedSlots
        )
        return ListSlotsResult(checkedSlots, finalStatus)
    }

    /** Returns the slot ids whose stored slot is missing or not valid. */
    suspend fun getInvalidSlotIds(): List<String> {
        val slotIds = getSlotIds()
        if (slotIds.isEmpty()) {
            return slotIds
        }
        val validSlotIds = slotIds.filter { slotId ->
            val slot = remoteStore.findSlot(profileGuid, slotId, 1)
            slot != null && slot.isValid()
        }
        return slotIds - validSlotIds.toSet()
    }

    /** Deletes the stored slots that are not among the items of [result]. */
    suspend fun pruneSlots(result: ItemsResult) {
        if (ZenvaDexChecks.check(result.status)) {
            // Nothing to do.
            return
        }
        val itemsToDelete = remoteStore.listKeys(0, profileGuid).toMutableList()
        for (item in result.items) {
            itemsToDelete.remove(item)
        }
        Log.logDebug(
            i_2.UJp(""),
            i_2.UJp("") + logTag + i_2.UJp("") + itemsToDelete
        )
        for (slot in itemsToDelete) {
            remoteStore.deleteSlot(profileGuid, slot)
        }
    }

    companion object
}
