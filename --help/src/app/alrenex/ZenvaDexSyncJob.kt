package app.alrenex

import cloud.telvonor.RequestStatus
import cloud.telvonor.WriteBlobResult
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ZenvaDexSyncJob(private val writer: ZenvaDexWriter) {
    companion object {
        private final val separator = ""
        private final val logPrefix = ""
        private final val logTag = ""
    }

    suspend fun run() : WriteBlobResult {
        return try {
            val slot = ZenvaDexChecksHolder.checks.find(writer.accountId, writer.profileId, writer.slotId, null, writer.payload, null)
            when {
                ZenvaDexChecksHolder.checks.isDisabled(writer.context) || writer.retryOnConflict -> {
                    if (writer.retryOnConflict) {
                        Log.logDebug(logTag,"$logPrefix${writer.accountId}$separator${writer.profileId}$separator${writer.slotId}")
                    }
                    writer.saveSlot(slot, true)
                    val result = writer.createResult(RequestStatus.SUCCESS, writer.profileId, null) as WriteBlobResult
                    ZenvaDexChecksHolder.checks.refreshSlots(writer.accountId, writer.cloudStore)
                    result
                }
                else -> {
                    writer.saveSlot(slot, false)
                    val result = writer.syncSlot(logTag, slot, writer.eventLogger)
                    ZenvaDexChecksHolder.checks.refreshSlots(writer.accountId, writer.cloudStore)
                    result as WriteBlobResult
                }
            }
        } catch (e: Exception) {
            fail(e)
        }
    }

    private fun fail(e: Exception): WriteBlobResult {
        val slotId = writer.slotId
        val sessionId = writer.eventLogger.getSessionId()
        // Release the slot in the background before reporting the failure
        CoroutineScope(Dispatchers.IO).launch {
            writer.releaseSlot(slotId)
        }
        val status = ZenvaDexChecksHolder.checks.status(e)
        ZenvaDexChecksHolder.checks.report(e.message, status, sessionId, e)
        return writer.createResult(status, writer.profileId, null, slotId = slotId) as WriteBlobResult
    }
}
