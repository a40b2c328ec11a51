package app.alrenex

import app.zenvadex.SlotPair
import cloud.telvonor.ReadBlobResult
import cloud.telvonor.RequestStatus
import zenvadex.events.ZenvaDexEventSender
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope

class ZenvaDexLoadLambda(
    val r: ZenvaDexRepository
) : suspend (CoroutineScope) -> ReadBlobResult {

    override suspend fun invoke(scope: CoroutineScope): ReadBlobResult {
        val msg = r.profileGuid + sep + r.slotId + sep + r.deviceId
        Log.logDebug(logTag, msg)

        RepositoryProvider.errorLogger.prepare(r.profileGuid, r.zenvaDexStore)

        if (!RepositoryProvider.errorLogger.isDisabled(r.context)) {
            try {
                ZenvaDexSyncer(
                    r.profileGuid,
                    r.userAgent,
                    r.context,
                    r.zenvaDexStore,
                    r.eventSink
                ).syncSlotById(r.slotId)

                return ZenvaDexRepository.syncSlot(r)
            } catch (t: Exception) {
                val status = RepositoryProvider.errorLogger.classify(t)
                RepositoryProvider.errorLogger.logFailure(
                    t.message,
                    status,
                    (r.eventSink as ZenvaDexEventSender).getSessionId(),
                    t,
                )
                return r.buildResult(status, SlotPair(null, null), null)
            }
        }

        val result = r.resolveStatus(
            RequestStatus.SUCCESS,
            null,
        )

        RepositoryProvider.errorLogger.prepare(r.profileGuid, r.zenvaDexStore)
        return result
    }

    companion object {
        private var stateErrorMessage: String = ""
        private var logTag: String = ""

        private var sep: String = ""

        init {
            initStrings(false)
        }

        fun initStrings(initialized: Boolean) {
            if (initialized) {
                initStrings(false)
            }

            sep = LoadSlotContinuation.decodeString("")
            stateErrorMessage = LoadSlotContinuation.decodeString("")
            logTag = LoadSlotContinuation.decodeString("")
        }
    }
}
