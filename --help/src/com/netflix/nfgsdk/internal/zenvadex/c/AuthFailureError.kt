package com.netflix.nfgsdk.internal.zenvadex.c

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import com.netflix.nfgsdk.internal.zenvadex.db.SlotTuple
import kotlinx.coroutines.CoroutineExceptionHandler
import com.netflix.mediaclient.Log as Logger
import com.netflix.nfgsdk.internal.zenvadex.db.SlotOrigin as SlotType
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexStore as SlotStore
import com.netflix.nfgsdk.internal.zenvadex.e.MutateSlotResponse as ZenvaDexResponse

/**
 * The common part of the slot actions: the caller's profile and slot, the local store and the
 * remote save. Each action reports its own result through valueOf(status, reason, conflictSlot).
 */
internal abstract class AuthFailureError(
  private val callerGuid: String,
  private val slotId: String,
  private val userAgent: UserAgent,
  private val netflixSdk: NoConnectionError,
  private val slotStore: SlotStore
) {
  fun JSONException(): String = callerGuid

  fun slotId(): String = slotId

  fun valueOf(): UserAgent = userAgent

  fun AuthFailureError(): NoConnectionError = netflixSdk

  fun NetworkError(): SlotStore = slotStore

  abstract fun valueOf(status: CloudSaveStatus, reason: String?, conflictSlot: SlotTuple? = null)

  /**
   * Logs the slot the request carries before it is handled.
   */
  fun JSONException(slotInfo: SlotInfo) {
    Logger.logDebugFormat(TAG, "slot: %s, bytes: %s", slotId, slotInfo.dataBytes?.size)
  }

  /**
   * Exceptions of the action are logged, reported to the SDK and answered with the status they map
   * to.
   */
  fun NetworkError(apiName: String, requestUuid: String): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
      Logger.logErrorFormat(apiName, "requestUuid: %s", requestUuid)
      ServerError.logAndReport(apiName, netflixSdk, throwable)
      valueOf(ServerError.toZenvaDexStatus(throwable), slotId)
    }

  /**
   * The local copy of the slot; it builds on the snapshot the remote copy last had.
   */
  suspend fun NetworkError(slotInfo: SlotInfo, requestUuid: String): Slot {
    val remote = slotStore.findSlot(callerGuid, slotId, SlotType.REMOTE.ordinal)
    return Slot(
      callerGuid,
      slotId,
      ServerError.slotToBase64(slotInfo),
      SlotType.LOCAL.ordinal,
      remote?.lastSnapshotId,
      requestUuid
    )
  }

  suspend fun NetworkError(slot: Slot) {
    slotStore.saveSlot(slot)
  }

  /**
   * Saves the slot on the server. A saved slot replaces the local rows with the remote copy; a
   * conflict keeps the request as the conflict slot beside the server's copy; a network error keeps
   * the local copy for a later save.
   */
  suspend fun valueOf(apiName: String, slot: Slot) {
    val response = saveRemote(slot)
    Logger.logDebugFormat(apiName, "saveSlot status: %s", response.responseStatus.name)
    when {
      response.responseStatus == CloudSaveStatus.OK -> {
        slotStore.deleteSlot(callerGuid, slotId)
        slotStore.saveSlot(ServerError.fromRemoteResponse(callerGuid, response))
        valueOf(CloudSaveStatus.OK, slotId)
      }
      response.responseStatus == CloudSaveStatus.SLOT_CONFLICT -> {
        val conflict = ServerError.asConflictSlot(callerGuid, slot)
        val remote = ServerError.fromRemoteResponse(callerGuid, response)
        slotStore.saveSlot(conflict)
        slotStore.saveSlot(remote)
        valueOf(CloudSaveStatus.SLOT_CONFLICT, slotId, SlotTuple(conflict, remote))
      }
      ServerError.isNetworkError(response.responseStatus) -> valueOf(CloudSaveStatus.OK, slotId)
      else -> valueOf(response.responseStatus, slotId)
    }
  }

  private suspend fun saveRemote(slot: Slot): ZenvaDexResponse {
    val requestUuid = slot.requestUuid ?: ServerError.generateUuid()
    val content = slot.content
      ?: return ServerError.createErrorResponse(slotId, requestUuid, CloudSaveStatus.ERROR_VALIDATION)
    return try {
      val mutation = NgpProgressSaveSlotMutation(slotId, slot.lastSnapshotId, content, ServerError.checksum(content))
      val result = userAgent.graphQLRepository.execute(mutation).data?.ngpProgressSaveSlot
      val saved = result?.onNGPProgress_SaveSlotSuccess?.slot?.currentSnapshot?.snapshot
      val conflict = result?.onNGPProgress_SlotConflictError
      when {
        saved != null -> ZenvaDexResponse(CloudSaveStatus.OK, slotId, saved.id, content, null, requestUuid)
        conflict != null -> {
          val current = conflict.currentSnapshot?.snapshot
          ZenvaDexResponse(
            CloudSaveStatus.SLOT_CONFLICT, slotId, current?.id, current?.directDownload?.base64Data, null, requestUuid
          )
        }
        else -> ServerError.createErrorResponse(slotId, requestUuid, CloudSaveStatus.ERROR_UNKNOWN)
      }
    } catch (e: Exception) {
      ServerError.createErrorResponse(slotId, requestUuid, ServerError.toZenvaDexStatus(e), e.message ?: "")
    }
  }

  private companion object {
    private const val TAG = "nf_zenvadex"
  }
}
