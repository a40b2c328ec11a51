package app.alrenex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import app.zenvadex.RemoteSlot
import cloud.telvonor.BlobResult
import cloud.telvonor.RequestStatus
import cloud.telvonor.WriteBlobResult
import zenvadex.events.ZenvaDexEvents
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/** Builds the result of a slot save and records the save event. */
internal class ZenvaDexWriter(
    gameId: String,
    userGuid: String,
    userAgent: UserAgent,
    private val context: Context,
    remoteStore: ZenvaDexStore,
    private val logTag: String,
    private val eventLogger: ZenvaDexEvents,
    private val key: String,
    private val retryOnConflict: Boolean
) : ZenvaDexOperation(
    gameId,
    userGuid,
    userAgent,
    remoteStore
) {
    override fun buildRequest(
        profileGuid: String?,
        slotId: String?,
        data: String?,
        timestamp: String?,
        status: RequestStatus,
        remoteSlot: RemoteSlot?
    ): BlobResult {
        val requestStatus =
            ZenvaDexChecks.check(
                status,
                profileGuid,
                gameId,
                userAgent.getCurrentProfileGuid()
            )
        eventLogger.logEvent(
            ZenvaDexWriteType.saveSlot,
            userGuid,
            slotId,
            requestStatus.name
        )
        if (remoteSlot != null) {
            // There's a remote entry.
            ZenvaDexChecks.logSlot(i_2.UJp(""), gameId, userGuid, timestamp, requestStatus, remoteSlot)
            val conflict = ZenvaDexChecks.conflict(remoteSlot)
            return WriteBlobResult(requestStatus, conflict, data)
        }
        // No remote entry.
        Log.logDebug(
            i_2.UJp(""),
            i_2.UJp("") + gameId + i_2.UJp("") + profileGuid + i_2.UJp("") + timestamp +
                i_2.UJp("") + requestStatus.name + i_2.UJp("")
        )
        return WriteBlobResult(requestStatus, null, data)
    }

    companion object
}
