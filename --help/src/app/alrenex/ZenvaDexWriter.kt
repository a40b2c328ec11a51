package app.alrenex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import cloud.telvonor.BlobResult
import cloud.telvonor.RequestStatus
import cloud.telvonor.WriteBlobResult
import app.zenvadex.SlotPair
import zenvadex.events.SessionConfig
import zenvadex.events.ZenvaDexEvents.sendWriteEvent
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/** Builds the result of a slot save and records the save event. */
internal class ZenvaDexWriter(
    gameId: String,
    userGuid: String,
    userAgent: UserAgent,
    val context: Context,
    remoteStore: ZenvaDexStore,
    val payload: String,
    val eventLogger: SessionConfig,
    val slotId: String,
    val retryOnConflict: Boolean
) : ZenvaDexSync2(
    gameId,
    userGuid,
    userAgent,
    remoteStore
) {
    override fun buildRequest(
        profileGuid: String,
        slotId: String?,
        data: String?,
        timestamp: String?,
        status: RequestStatus,
        remoteSlot: SlotPair?
    ): BlobResult {
        val requestStatus =
            ZenvaDexChecks.resolve(
                status,
                profileGuid,
                accountId,
                userAgent.getCurrentProfileGuid()
            )
        eventLogger.sendWriteEvent(
            ZenvaDexWriteType.saveSlot,
            profileId,
            slotId,
            requestStatus.name
        )
        if (remoteSlot != null) {
            // There's a remote entry.
            ZenvaDexChecks.logSlot(i_2.UJp(""), accountId, profileId, timestamp, requestStatus, remoteSlot)
            val conflict = ZenvaDexChecks.conflict(remoteSlot)
            return WriteBlobResult(requestStatus, conflict, data)
        }
        // No remote entry.
        Log.logDebug(
            i_2.UJp(""),
            i_2.UJp("") + accountId + i_2.UJp("") + profileGuid + i_2.UJp("") + timestamp +
                i_2.UJp("") + requestStatus.name + i_2.UJp("")
        )
        return WriteBlobResult(requestStatus, null, data)
    }

    companion object
}
