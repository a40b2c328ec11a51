package app.alrenex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import cloud.telvonor.RequestStatus
import cloud.telvonor.ResolveConflictListener
import cloud.telvonor.ResolveConflictResult
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.service.user.UserAgent
import zenvadex.events.ZenvaDexEventSender

/** Resolves the conflict of slot [slotId] the way the game chose and hands the outcome to the listener. */
class Resolve(
    private val context: Context,
    private val reporter: ZenvaDexEventSender,
    private val slotId: String,
    private val config: ZenvaDexStore
) {
    suspend fun saveWithResolution(listener: ResolveConflictListener, profileGuid: String, resolution: ConflictResolution, userAgent: UserAgent) {
        val result = try {
            ZenvaDexSync4(profileGuid, slotId, userAgent, context, config, resolution, reporter, SlotFactory.defaultVersion()).syncSlot() as ResolveConflictResult
        } catch (e: Exception) {
            val status = if (userAgent.currentProfileGuid == profileGuid) RequestStatus.REQUEST_FAILED else RequestStatus.PROFILE_MISMATCH
            ResolveConflictResult(status, e.message)
        }
        listener.onResult(result)
    }
}
