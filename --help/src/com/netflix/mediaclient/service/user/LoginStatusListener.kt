package com.netflix.mediaclient.service.user

import app.status.StatusConstants as AppStatus

class LoginStatusListener(
    private val switcher: GameUserManagerImpl,
    private val callback: GameUserManager.GameUserCallback
) : UserStatusListener {

    override fun onLogin() {
        val profile = switcher.userAgent.getCurrentProfile()
        callback.onLoginComplete(AppStatus.SUCCESS, switcher.userAgent.getCurrentProfileGuid(), profile?.getProfileName())
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {
        callback.onLogoutComplete(AppStatus.SUCCESS, logoutReason.name)
    }

    override fun onProfileChange(success: Boolean) {
        if (success) {
            val profile = switcher.userAgent.getCurrentProfile()
            callback.onProfileChangeComplete(AppStatus.SUCCESS, switcher.userAgent.getCurrentProfileGuid(), profile?.getProfileName(), null)
        }
    }

    override fun onCurrentProfileReadyToUse() {

    }

    companion object {
        private lateinit var reasonParamName: String

        @JvmStatic
        fun atB(z: Boolean) {
            if (z) {
                atB(false)
            }
            reasonParamName = SignInCallback.decodeString("")
        }

        init {
            atB(false)
        }
    }
}
