package com.netflix.nfgsdk.internal.zenvadex.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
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
 * Resolves a slot conflict. KEEP_REMOTE keeps only the remote slot; KEEP_LOCAL saves the local
 * content on the server over the remote snapshot, the way a save does.
 */
internal class JSONException(
  private val profileGuid: String,
  private val slotId: String,
  private val userAgent: UserAgent,
  private val netflixSdk: NoConnectionError,
  private val slotStore: SlotStore,
  private val resolution: CloudSaveResolution,
  private val callback: CloudSave.ResolveConflictCallback,
  private val zenvaDexCl: ZenvaDexCl
) {
  suspend fun JSONException() {
    val slotTuple = ServerError.loadSlotTuple(slotId, profileGuid, slotStore)
    val local = slotTuple.local
    val remote = slotTuple.remote
    if (resolution == CloudSaveResolution.KEEP_REMOTE || local == null) {
      slotStore.deleteSlot(profileGuid, slotId)
      if (remote != null) {
        slotStore.saveSlot(remote)
      }
      report(CloudSaveStatus.OK)
      return
    }
    val requestUuid = ServerError.generateUuid()
    val slot = Slot(profileGuid, slotId, local.content, SlotType.LOCAL.ordinal, remote?.lastSnapshotId, requestUuid)
    slotStore.deleteSlot(profileGuid, slotId)
    if (remote != null) {
      slotStore.saveSlot(remote)
    }
    slotStore.saveSlot(slot)
    if (ServerError.isNetworkUnavailable(netflixSdk.valueOf().valueOf())) {
      report(CloudSaveStatus.OK)
      return
    }
    val save = object : AuthFailureError(profileGuid, slotId, userAgent, netflixSdk, slotStore) {
      override fun valueOf(status: CloudSaveStatus, reason: String?, conflictSlot: SlotTuple?) {
        report(status)
      }
    }
    save.valueOf(API_NAME_RESOLVE_CONFLICT, slot)
  }

  private fun report(status: CloudSaveStatus) {
    val finalStatus = ServerError.resolveStatus(status, slotId, profileGuid, userAgent.currentProfileGuid)
    zenvaDexCl.logClResolveResponse(resolution, slotId, finalStatus.name)
    MainScope().launch {
      val result = CloudSave.ResolveConflictResult()
      result.status = finalStatus
      callback.onResult(result)
    }
  }

  private companion object {
    private const val API_NAME_RESOLVE_CONFLICT = "nf_zenvadex_OperationResolveConflict"
  }
}
