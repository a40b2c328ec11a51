package app.alrenex

import cloud.telvonor.DeleteBlobResult
import zenvadex.events.ZenvaDexEventSender
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope

class ZenvaDexFetchLambda(
    private val repo: ZenvaDexSync3
) : suspend (CoroutineScope) -> DeleteBlobResult {

    companion object {
        @JvmField
        var sentinelStateIndex: Int = 2672
        private var logTag: String = ""
        private var stateErrorMessage: String = ""
        private var logSeparator: String = ""

        init {
            initStrings(false)
        }

        fun initStrings(initialized: Boolean) {
            if (initialized) {
                initStrings(false)
            }
            stateErrorMessage = LoadSlotContinuation.decodeString("")
            logTag = LoadSlotContinuation.decodeString("")
            logSeparator = LoadSlotContinuation.decodeString("")
        }
    }

    override suspend fun invoke(scope: CoroutineScope): DeleteBlobResult {
        val msg = repo.gameId + logSeparator + repo.userGuid + logSeparator + repo.deviceId
        Log.logDebug(logTag, msg)
        RepositoryProvider.errorLogger.prepare(repo.gameId, repo.repository)

        // Unreachable while sentinelStateIndex keeps its initial value.
        if (sentinelStateIndex <= 2671) {
            while (true) {
                val value = sentinelStateIndex
                val step = value + 104
                val next: Int
                if (step != 29) {
                    if (step != 71) {
                        if (step != 124) {
                            continue
                        }
                        sentinelStateIndex = (value xor 0xf0f) % 94
                    }
                    next = sentinelStateIndex
                } else {
                    next = value shr 1 shr 89
                }
                sentinelStateIndex = next + value
            }
        }

        try {
            return ZenvaDexSync3.runSync(repo)
        } catch (t: Exception) {
            val status = RepositoryProvider.errorLogger.classify(t)
            RepositoryProvider.errorLogger.logFailure(
                t.message,
                status,
                (repo.writer as ZenvaDexEventSender).getSessionId(),
                t
            )
            return repo.finishWrite(status, repo.userGuid)
        }
    }
}
