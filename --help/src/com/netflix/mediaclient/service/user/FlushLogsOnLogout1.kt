package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import app.license.MslLicenseManager
import app.license.ProfileRepository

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
        (userAgent.locator.findAgent(ProfileRepository::class.java) as MslLicenseManager).flush()
    }

    private companion object {
        val logTag = StringCipher.decode("")
        val errorMessage = StringCipher.decode("")
    }
}
