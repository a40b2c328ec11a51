package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status

class LoginWorkflowCallback(
    private val userAgent: UserAgentImpl,
    private val callback: UserAgentCallback,
) : LoginCallback {

    override fun onPasswordLoginComplete(status: Status) {
        Log.d(logTag, "$statusPrefix$status")
        notifyLoginComplete(
            userAgent.callbackHandler,
            status,
            userAgent.accountState().currentProfile,
            callback,
        )
        if (status.succeeded() && userAgent.accountState().currentProfile != null) {
            notifyStatusListenersAtEarliestTimeWeKnowProfileIsReadyToUse(
                userAgent.callbackHandler,
                userAgent.statusListeners,
            )
        }
    }

    private companion object {
        val logTag = StringCipher.decode("")
        val statusPrefix = StringCipher.decode("")
    }
}
