package cloud.telvonor

import cloud.analytics.ZenvaDexEventLogger
import cloud.analytics.logRead
import cloud.analytics.logResolve
import cloud.analytics.logWrite
import cloud.analytics.requestContext
import cloud.network.SlotOperation
import cloud.util.ZenvaDexHelpers
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexWriteRequest
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexRequestStatus
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult

class ZenvaDexBlobStore(service: GameSession) : BlobStoreApi {

  val service: ZenvaDexService = service

  override fun deletePlayerBlob(id: String, callback: Callback<DeletePlayerBlobResult>) {
    val listener = DeleteBlobListener { notifyDelete(callback, it) }
    val session = service as GameSession
    session.logger.logWrite(ZenvaDexWriteType.deleteSlot, id, null)
    val profileGuid = session.userAgent?.currentProfileGuid
    if (profileGuid == null) {
      listener.onResult(DeleteBlobResult(session.profileMissingStatus()))
    } else {
      val requestId = ZenvaDexHelpers.helper.newRequestId()
      session.client.sendSlotRequest(profileGuid, id, SlotOperation.DELETE, null, listener, requestId)
    }
  }

  override fun getPlayerBlobs(callback: Callback<List<String>>) {
    val listener = ListSlotsListener { notifyList(callback, it) }
    val session = service as GameSession
    session.logger.logRead(ZenvaDexReadType.getIds)
    val profileGuid = session.userAgent?.currentProfileGuid
    if (profileGuid == null) {
      listener.onResult(ListSlotsResult(emptyList(), session.profileMissingStatus()))
    } else {
      val client = session.client
      val requestId = ZenvaDexHelpers.helper.newRequestId()
      client.api.listSlots(profileGuid, requestId, client.requestConfig(), listener)
    }
  }

  override fun readPlayerBlob(id: String, callback: Callback<ReadPlayerBlobResult>) {
    val listener = ReadBlobListener { notifyRead(callback, it) }
    val session = service as GameSession
    session.logger.logRead(ZenvaDexReadType.readId, id)
    val profileGuid = session.userAgent?.currentProfileGuid
    if (profileGuid == null) {
      val container = Base64BlobContainer(null, null)
      listener.onResult(ReadBlobResult(container, session.profileMissingStatus()))
    } else {
      val requestId = ZenvaDexHelpers.helper.newRequestId()
      session.client.sendSlotRequest(profileGuid, id, SlotOperation.READ, null, listener, requestId)
    }
  }

  override fun resolveConflict(
    id: String,
    resolution: ConflictResolution,
    callback: Callback<Unit>
  ) {
    val listener = ResolveConflictListener { notifyResolve(callback, it) }
    val session = service as GameSession
    session.logger.logResolve(resolution, id)
    val profileGuid = session.userAgent?.currentProfileGuid
    if (profileGuid == null) {
      listener.onResult(ResolveConflictResult(session.profileMissingStatus()))
    } else {
      val requestId = ZenvaDexHelpers.helper.newRequestId()
      val operation =
        if (resolution == ConflictResolution.KEEP_REMOTE) SlotOperation.KEEP_REMOTE else SlotOperation.KEEP_LOCAL
      session.client.sendSlotRequest(profileGuid, id, operation, null, listener, requestId)
    }
  }

  override fun writePlayerBlob(
    id: String,
    container: BlobContainer,
    callback: Callback<WritePlayerBlobResult>
  ) {
    val listener = WriteBlobListener { notifyWrite(callback, it) }
    val session = service as GameSession
    val eventLogger = session.logger as ZenvaDexEventLogger
    val blob = container.blob
    val helper = ZenvaDexHelpers.helper
    // Reports the write request with the sizes of the encoded and the raw blob.
    val request = ZenvaDexWriteRequest(
      null,
      helper.encodeBlob(blob)?.length?.toDouble(),
      writeRequestLabel,
      blob?.size?.toDouble(),
      ZenvaDexRequestStatus.sent,
      ZenvaDexWriteType.saveSlot,
      id,
      eventLogger.requestContext()
    )
    Logger.INSTANCE.logEvent(request)
    val profileGuid = session.userAgent?.currentProfileGuid
    val encoded = helper.encodeBlob(container.blob)
    val result: WriteBlobResult
    if (profileGuid == null) {
      result = WriteBlobResult(session.profileMissingStatus())
    } else {
      if (encoded != null) {
        val requestId = helper.newRequestId()
        session.client.sendSlotRequest(profileGuid, id, SlotOperation.WRITE, encoded, listener, requestId)
        return
      }
      result = WriteBlobResult(RequestStatus.ENCODE_FAILED)
    }
    listener.onResult(result)
  }

  companion object {
    internal lateinit var writeRequestLabel: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun notifyDelete(callback: Callback<DeletePlayerBlobResult>, result: DeleteBlobResult) {
      val status: RequestStatus = result.status

      if (status != RequestStatus.SUCCESS && status != RequestStatus.CONFLICT) {

        val errorDescription = result.errorDescription
        callback.onResult(NetflixResult.withError(status.code, errorDescription))
        return

      }

      val notifyResult = DeletePlayerBlobResult(result.conflict)

      callback.onResult(NetflixResult.withData(notifyResult))
    }

    @JvmStatic
    fun notifyList(callback: Callback<List<String>>, result: ListSlotsResult) {
      val status = result.status
      val res = if (status == RequestStatus.SUCCESS) {
        NetflixResult.withData(result.slotIds)
      } else {
        NetflixResult.withError(status.code, result.errorDescription)
      }
      callback.onResult(res)
    }

    @JvmStatic
    fun notifyRead(callback: Callback<ReadPlayerBlobResult>, result: ReadBlobResult) {
      val status = result.status
      val res = if (status == RequestStatus.SUCCESS || status == RequestStatus.CONFLICT) {
        NetflixResult.withData(ReadPlayerBlobResult(result.container, result.conflict))
      } else {
        NetflixResult.withError(status.code, result.errorDescription)
      }
      callback.onResult(res)
    }

    @JvmStatic
    fun notifyResolve(callback: Callback<Unit>, result: ResolveConflictResult) {
      val status = result.status
      val callbackRes =
        if (status == RequestStatus.SUCCESS || status == RequestStatus.CONFLICT) {
          NetflixResult.withData(Unit)
        }
        else {
          NetflixResult.withError(status.code, result.errorDescription)
        }

      callback.onResult(callbackRes)
    }

    @JvmStatic
    fun notifyWrite(callback: Callback<WritePlayerBlobResult>, result: WriteBlobResult) {
      val status = result.status
      if (status == RequestStatus.SUCCESS || status == RequestStatus.CONFLICT) {
        val res = NetflixResult.withData(WritePlayerBlobResult(result.conflict))
        callback.onResult(res)
        return
      }
      val errorDescription = result.errorDescription
      val res = NetflixResult.withError<WritePlayerBlobResult>(status.code, errorDescription)
      callback.onResult(res)
    }

    // Decodes the string constants used by this class.
    @JvmStatic
    fun initStrings(reinitialize: Boolean) {
      if (reinitialize) {
        initStrings(false)
      }
      writeRequestLabel = RequestStatus.decode("")
    }
  }

}
