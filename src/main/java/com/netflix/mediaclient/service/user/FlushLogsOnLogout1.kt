package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackAgentImpl

internal class FlushLogsOnLogout1(
    private val userAgent: UserAgentImpl,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            flushLogs()
        } catch (e: Throwable) {
            Log.logErrorWithThrowable(logTag, errorMessage, e)
        }
    }

    private fun flushLogs() {
        (userAgent.playbackAgent.value as PlaybackAgentImpl).flush()
    }

    private companion object {
        val logTag = StringCipher.decode("")
        val errorMessage = StringCipher.decode("")
    }
}
