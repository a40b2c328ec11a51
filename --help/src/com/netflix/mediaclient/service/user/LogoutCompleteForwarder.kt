package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

class LogoutCompleteForwarder(
    private val callback: GameUserManager.GameUserCallback?
) : LoginStatusListenerAdapter() {
    override fun onLogoutComplete(status: Status, message: String?) {
        callback?.onLogoutComplete(status, message)
    }

    companion object {
        private lateinit var statusParamName: String

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            statusParamName = SignInCallback.decodeString("")
        }

        init {
            initStrings(false)
        }
    }
}
