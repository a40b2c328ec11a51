package app.stats

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

internal class LoginStatusListener(private val owner: StatsSubmitter) : UserStatusListener {

    companion object {
        val logTag: String = StatsStrings.decode("")
        val logoutMessage: String = StatsStrings.decode("")
        val profilePrefix: String = StatsStrings.decode("")
        val loginMessage: String = StatsStrings.decode("")
    }

    override fun onLogin() {
        Log.logDebug(logTag, loginMessage)
        owner.refreshProfiles()
    }

    override fun onLogout(reason: UserAgent.LogoutReason) {
        Log.logDebug(logTag, logoutMessage)
        owner.cancelAllPending(-3)
    }

    override fun onCurrentProfileReadyToUse() {
    }

    override fun onProfileChange(newProfile: Boolean) {
        val state = StringBuilder(profilePrefix).append(newProfile).toString()
        Log.logDebug(logTag, state)
        if (newProfile) {
            owner.cancelAllPending(-4)
        }
    }

}
