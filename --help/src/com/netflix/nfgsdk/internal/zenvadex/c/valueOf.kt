package com.netflix.nfgsdk.internal.zenvadex.c

import app.graphql.model.UpdateProfileMutation
import app.schema.types.EmptyResultType
import app.schema.types.FailureType
import app.schema.types.SlotInfoType
import app.schema.types.SnapshotType
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.NoConnectionError
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import com.netflix.nfgsdk.internal.zenvadex.db.SlotTuple
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.netflix.nfgsdk.internal.zenvadex.d.ZenvaDexLogger as ZenvaDexCl
import com.netflix.nfgsdk.internal.zenvadex.db.SlotOrigin as SlotType
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexStore as SlotStore

/**
 * Deletes a slot on the server at the snapshot known here, then its stored rows. When the server
 * holds a newer snapshot, that one is stored as the remote slot and a conflict is reported.
 */
internal class valueOf(
  private val profileGuid: String,
  private val callback: CloudSave.DeleteSlotCallback,
  private val slotId: String,
  private val userAgent: UserAgent,
  private val netflixSdk: NoConnectionError,
  private val slotStore: SlotStore,
  private val zenvaDexCl: ZenvaDexCl
) {
  suspend fun AuthFailureError() {
    if (ServerError.isNetworkUnavailable(netflixSdk.valueOf().valueOf())) {
      report(CloudSaveStatus.ERROR_NETWORK, null)
      return
    }
    val slotTuple = ServerError.loadSlotTuple(slotId, profileGuid, slotStore)
    val deleted = try {
      userAgent.graphQLRepository.execute(UpdateProfileMutation(slotId, slotTuple.remote?.lastSnapshotId))
        .data?.progressDeleteSlot
    } catch (e: Exception) {
      ServerError.logAndReport(API_NAME_DELETE_SLOT, netflixSdk, e)
      report(ServerError.toZenvaDexStatus(e), null)
      return
    }
    val type = deleted?.__typename
    when (type) {
      SlotInfoType.type.name, EmptyResultType.type.name -> {
        slotStore.deleteSlot(profileGuid, slotId)
        report(CloudSaveStatus.OK, null)
      }
      SnapshotType.type.name -> {
        val current = deleted.snapshot?.currentSnapshot?.itemData
        val remote = Slot(profileGuid, slotId, current?.details?.base64Data, SlotType.REMOTE.ordinal, current?.name, null)
        slotStore.saveSlot(remote)
        report(CloudSaveStatus.SLOT_CONFLICT, slotTuple.local?.let { SlotTuple(it, remote) })
      }
      FailureType.type.name -> report(CloudSaveStatus.ERROR_VALIDATION, null)
      else -> report(CloudSaveStatus.ERROR_UNKNOWN, null)
    }
  }

  private fun report(status: CloudSaveStatus, conflictSlot: SlotTuple?) {
    val finalStatus = ServerError.resolveStatus(status, slotId, profileGuid, userAgent.currentProfileGuid)
    zenvaDexCl.logClWriteResponse(ZenvaDexWriteType.deleteSlot, slotId, finalStatus.name)
    if (conflictSlot != null) {
      ServerError.logSlotTuples(API_NAME_DELETE_SLOT, finalStatus, conflictSlot)
    }
    MainScope().launch {
      val result = CloudSave.DeleteSlotResult()
      result.status = finalStatus
      if (conflictSlot != null) {
        result.conflictResolution = ServerError.toConflictResolution(conflictSlot)
      }
      callback.onResult(result)
    }
  }

  private companion object {
    private const val API_NAME_DELETE_SLOT = "nf_zenvadex_OperationDeleteSlot"
  }
}
