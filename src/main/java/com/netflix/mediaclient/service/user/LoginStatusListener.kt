package com.netflix.mediaclient.service.user

import appstatus.AppStatus

class LoginStatusListener(
    private val switcher: CrashReporterDependency,
    private val callback: GameUserManager.GameUserCallback
) : UserStatusListener {

    override fun onLogin() {
        val profile = (switcher.userAgent.getValue() as UserAgent).getCurrentProfile()
        callback.onLoginComplete(AppStatus.SUCCESS, (switcher.userAgent.getValue() as UserAgent).getCurrentProfileGuid(), profile?.getProfileName())
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {
        callback.onLogoutComplete(AppStatus.SUCCESS, logoutReason.name)
    }

    override fun onProfileChange(success: Boolean) {
        if (success) {
            val profile = (switcher.userAgent.getValue() as UserAgent).getCurrentProfile()
            callback.onProfileChangeComplete(AppStatus.SUCCESS, (switcher.userAgent.getValue() as UserAgent).getCurrentProfileGuid(), profile?.getProfileName(), null)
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
