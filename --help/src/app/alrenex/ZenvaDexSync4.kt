package app.alrenex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import app.zenvadex.SlotConstants
import app.zenvadex.SlotPair
import zenvadex.events.ZenvaDexEvents.resolveConflict
import cloud.telvonor.BlobResult
import cloud.telvonor.RequestStatus
import cloud.telvonor.ResolveConflictResult
import zenvadex.events.SessionConfig
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.zenvadex.db.Slot

internal class ZenvaDexSync4(
    accountId: String,
    profileId: String,
    userAgent: UserAgent,
    val context: Context,
    cloudStore: ZenvaDexStore,
    val conflictResolution: ConflictResolution,
    val eventSink: SessionConfig,
    val slotId: String
) : ZenvaDexSync2(
    accountId,
    profileId,
    userAgent,
    cloudStore
) {

    companion object {}

    suspend fun getOrCreateSlot(): Slot? {
        var currentSlot = cloudStore.findSlotByVersion(accountId, profileId, 2)
        // Fall back to any slot with one of the known codes
        if (currentSlot == null) {
            currentSlot = cloudStore.deleteSlotsIn(accountId, profileId, SlotConstants.codes)
        }
        if (currentSlot == null) {
            return null
        }

        return Slot(
            accountId,
            profileId,
            currentSlot.c,
            3,
            null,
            slotId,
            null
        )
    }


    @JvmName("syncSlot")
    suspend fun syncSlot(): BlobResult {
        if (conflictResolution == ConflictResolution.KEEP_REMOTE) {
            cloudStore.insertSlot(accountId, profileId)
            val slot = cloudStore.findSlotByVersion(accountId, profileId, 0)
            return fetchSnapshot(slot?.e)
        }

        val slot = getOrCreateSlot()
        val slotVal = slot ?: return fetchSnapshot(null)
        if (!ZenvaDexChecksHolder.checks.isDisabled(context)) {
            saveSlot(slotVal, false)
        } else {
            saveSlot(slotVal, true)
            return fetchSnapshot(slotVal.e)
        }

        if (!slotVal.a()) {
            val result = syncSlot("", slotVal, eventSink)
            ZenvaDexChecksHolder.checks.refreshSlots(accountId, cloudStore)
            return result as ResolveConflictResult
        } else {
            Log.logDebug(
                "",
                "$accountId$profileId$slotId"
            )
            val writer = ZenvaDexSync3(
                accountId,
                profileId,
                userAgent,
                context,
                cloudStore,
                eventSink,
                slotVal.f ?: ZenvaDexChecksHolder.checks.defaultKey()
            )
            val result = writer.uploadSlot("", slotVal)
            Log.logDebug(
                "",
                "$accountId$profileId$slotId${result.status}"
            )
            return createResult(result.status, profileId, null, null, result.errorDescription)
        }
    }

    suspend fun fetchSnapshot(etag: String?): ResolveConflictResult {
        val result = createResult(RequestStatus.SUCCESS, profileId, etag) as ResolveConflictResult
        ZenvaDexChecksHolder.checks.refreshSlots(accountId, cloudStore)
        return result
    }

    override fun buildRequest(
        accountId: String,
        profileId: String?,
        etag: String?,
        status: String?,
        resolution: RequestStatus,
        policy: SlotPair?
    ): BlobResult {
        val resolvedStatus = ZenvaDexChecksHolder.checks.resolve(resolution, accountId, this.accountId, userAgent.currentProfileGuid)
        eventSink.resolveConflict(conflictResolution, accountId, profileId, resolvedStatus.name)
        return ResolveConflictResult(resolvedStatus, etag)
    }
}
