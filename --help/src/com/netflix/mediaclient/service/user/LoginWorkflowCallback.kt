package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.HandlerHolder

class LoginWorkflowCallback(
    private val userAgent: UserAgentImpl,
    private val callback: UserAgentCallback,
) : LoginCallback {

    override fun onPasswordLoginComplete(status: Status) {
        Log.d(logTag, "$statusPrefix$status")
        UserProfileUtils.notifyLoginComplete(
            HandlerHolder.handler,
            status,
            userAgent.getState().currentProfile,
            callback,
        )
        if (status.isSucceeded && userAgent.getState().currentProfile != null) {
            UserProfileUtils.notifyStatusListenersAtEarliestTimeWeKnowProfileIsReadyToUse(
                HandlerHolder.handler,
                userAgent.listeners,
            )
        }
    }

    private companion object {
        val logTag = StringCipher.decode("")
        val statusPrefix = StringCipher.decode("")
    }
}
