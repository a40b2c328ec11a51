package com.netflix.nfgsdk.internal.zenvadex.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import com.netflix.nfgsdk.internal.zenvadex.db.SlotTuple
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.netflix.mediaclient.Log as Logger
import com.netflix.nfgsdk.internal.zenvadex.d.ZenvaDexLogger as ZenvaDexCl
import com.netflix.nfgsdk.internal.zenvadex.db.SlotOrigin as SlotType
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexStore as SlotStore

/**
 * Reads a slot: the server's copy is stored as the remote slot when the network is there, then the
 * stored slots answer. A pending local or conflict slot wins over the remote one.
 */
internal class values(
  private val profileGuid: String,
  private val callback: CloudSave.ReadSlotCallback,
  private val slotId: String,
  private val userAgent: UserAgent,
  private val netflixSdk: NoConnectionError,
  private val slotStore: SlotStore,
  private val zenvaDexCl: ZenvaDexCl
) {
  suspend fun JSONException() {
    if (!ServerError.isNetworkUnavailable(netflixSdk.valueOf().valueOf())) {
      try {
        val remote = userAgent.graphQLRepository.execute(NgpProgressReadSlotQuery(slotId))
          .data?.ngpProgress_slot?.onNGPProgress_Slot?.currentSnapshot?.snapshot
        if (remote != null) {
          slotStore.saveSlot(
            Slot(profileGuid, slotId, remote.directDownload?.base64Data, SlotType.REMOTE.ordinal, remote.id, null)
          )
        }
      } catch (e: Exception) {
        // The stored slots still answer when the server cannot be reached.
        ServerError.logAndReport(API_NAME_READ_SLOT, netflixSdk, e)
      }
    }
    val slotTuple = ServerError.loadSlotTuple(slotId, profileGuid, slotStore)
    val local = slotTuple.local
    val remote = slotTuple.remote
    when {
      local != null && remote != null &&
        (local.state == SlotType.CONFLICT.ordinal || local.lastSnapshotId != remote.lastSnapshotId) ->
        report(CloudSaveStatus.SLOT_CONFLICT, local.content, slotTuple)
      local != null -> report(CloudSaveStatus.OK, local.content, null)
      else -> report(CloudSaveStatus.OK, remote?.content, null)
    }
  }

  private fun report(status: CloudSaveStatus, content: String?, conflictSlot: SlotTuple?) {
    val finalStatus = ServerError.resolveStatus(status, content, profileGuid, userAgent.currentProfileGuid)
    zenvaDexCl.logClReadResponse(ZenvaDexReadType.readId, slotId, finalStatus.name)
    if (conflictSlot != null) {
      ServerError.logSlotTuples(API_NAME_READ_SLOT, finalStatus, conflictSlot)
    }
    Logger.logDebugFormat(API_NAME_READ_SLOT, "readSlot status: %s", finalStatus.name)
    MainScope().launch {
      val result = CloudSave.ReadSlotResult()
      result.status = finalStatus
      result.slotInfo = ExtendedSlotInfo(content)
      if (conflictSlot != null) {
        result.conflictResolution = ServerError.toConflictResolution(conflictSlot)
      }
      callback.onResult(result)
    }
  }

  private companion object {
    private const val API_NAME_READ_SLOT = "nf_zenvadex_OperationReadSlot"
  }
}
