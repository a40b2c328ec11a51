package com.netflix.nfgsdk.internal.zenvadex.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.NoConnectionError
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A class to coordinate the slot saving process.
 */
internal class Request(
  callerGuid: String,
  reqSlotId: String,
  userAgent: UserAgent,
  netflixSdk: NoConnectionError,
  databaseManager: com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexStore,
  private val slotInfo: SlotInfo,
  private val callback: CloudSave.SaveSlotCallback,
  private val zenvaDexCl: com.netflix.nfgsdk.internal.zenvadex.d.ZenvaDexLogger,
  private val reqUuid: String = ServerError.generateUuid()
) : AuthFailureError(callerGuid, reqSlotId, userAgent, netflixSdk, databaseManager) {
  /**
   * Saves slot to cloud backend.
   */
  suspend fun values() {
    JSONException(slotInfo)
    val saveSlotExceptionHandler = NetworkError(API_NAME_SAVE_SLOT, reqUuid)
    // saveSlot returns once this coroutine is launched, not when the save finishes; exceptions
    // thrown inside go to the handler tagged with this API name and request id.
    val scope = CoroutineScope(Dispatchers.IO)
    scope.launch(saveSlotExceptionHandler) {

      // A slot without data bytes gets ERROR_VALIDATION, and nothing is built or stored.
      if (slotInfo.dataBytes == null) {
        valueOf(CloudSaveStatus.ERROR_VALIDATION, slotId())
        return@launch
      }

      val slotData: Slot = NetworkError(slotInfo, reqUuid)
      NetworkError(slotData)

      // When this check passes, OK is reported with no conflict, and the save call below is
      // skipped.
      if (ServerError.isNetworkUnavailable(this@Request.AuthFailureError().valueOf().valueOf())) {
        valueOf(CloudSaveStatus.OK, slotId(), null)
        ServerError.callStore(JSONException(), NetworkError())
        return@launch
      }

      valueOf(API_NAME_SAVE_SLOT, slotData)
      ServerError.callStore(JSONException(), NetworkError())
    }
  }

  override fun valueOf(
    status: CloudSaveStatus,
    reason: String?,
    conflictSlot: com.netflix.nfgsdk.internal.zenvadex.db.SlotTuple?
  ) {
    // The incoming status may be mapped to a different one; finalStatus, not status, is what gets
    // logged and returned.
    val finalStatus = ServerError.resolveStatus(status, reason, JSONException(), valueOf().getCurrentProfileGuid())
    zenvaDexCl.logClWriteResponse(
      ZenvaDexWriteType.saveSlot,
      slotId(),
      finalStatus.name
    )
    // Only a non-null conflictSlot adds a conflict resolution to the result. Either way, the
    // callback runs on the main thread.
    if (conflictSlot == null) {
      MainScope().launch {
        val result = CloudSave.SaveSlotResult()
        result.status = finalStatus
        callback.onResult(result)
      }
    } else {
      ServerError.logSlotTuples(API_NAME_SAVE_SLOT, finalStatus, conflictSlot)
      MainScope().launch {
        val result = CloudSave.SaveSlotResult()
        result.status = finalStatus
        result.conflictResolution = ServerError.toConflictResolution(conflictSlot)
        callback.onResult(result)
      }
    }
  }

  private companion object {
    private const val API_NAME_SAVE_SLOT = "nf_zenvadex_OperationSaveSlot"
  }
}
