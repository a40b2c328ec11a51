package com.netflix.mediaclient.service.user

import app.auth.LoginConfigCallbackAdapter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import app.status.StatusConstants

class PerformClientLogoutCallback(
    private val userAgent: UserAgentImpl,
    private val logoutReason: UserAgent.LogoutReason,
    private val callback: UserAgentCallback?,
) : LoginConfigCallbackAdapter {

    override fun onLogoutRequestDone(message: String?, res: Status) {
        userAgent.loginInProgress.set(false)
        if (res.isSucceeded) Log.d(logTag, successMessage) else Log.logWarning(logTag, failureMessage)
        userAgent.handleLogout(logoutReason)
        callback?.onLogoutComplete(StatusConstants.OK, null)
    }

    private companion object {
        val logTag = StringCipher.decode("")
        val successMessage = StringCipher.decode("")
        val failureMessage = StringCipher.decode("")
    }
}
