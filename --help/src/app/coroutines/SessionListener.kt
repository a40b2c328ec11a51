package app.coroutines

import app.crashreport.CrashReporterDelegate
import app.crashreport.ObfuscatedStrings
import app.status.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionListener(private val owner: PlayerAccessManager) : UserStatusListener {

    override fun onLogin() {
        (ObfuscatedStrings.getInstance() as CrashReporterDelegate).setUserId(owner.userAgent.currentPlayerId)

        val state = owner.userAgent.userState
        val access = when (state) {
            UserAgent.UserState.ACCOUNT_COMPLETE -> PlayerAccessState.READY
            UserAgent.UserState.SIGNED_IN -> PlayerAccessState.PROFILE_INCOMPLETE
            else -> PlayerAccessState.SIGNED_OUT
        }
        owner.accessResult = PlayerAccessResult(access, StatusConstants.OK, null, null)
    }

    override fun onProfileChange(success: Boolean) {
        if (success) {
            (ObfuscatedStrings.getInstance() as CrashReporterDelegate).setUserId(owner.userAgent.currentPlayerId)
            try {
                owner.gameAppContext.uiImpl.resetAllNetflixMenus()
            } catch (t: Throwable) {
                Log.logErrorFormatWithThrowable(logTag, t, profileErrorMessage)
            }
        }
    }

    override fun onLogout(reason: UserAgent.LogoutReason) {
        (ObfuscatedStrings.getInstance() as CrashReporterDelegate).setUserId(owner.userAgent.currentPlayerId)
        try {
            owner.gameAppContext.uiImpl.clearAllNetflixMenus()
        } catch (t: Throwable) {
            Log.logErrorFormatWithThrowable(logTag, t, logoutErrorMessage)
        }

        owner.accessResult = PlayerAccessResult(
            PlayerAccessState.SIGNED_OUT,
            StatusConstants.OK,
            reason.name,
            null
        )

        Log.logInfo(logTag, logoutLogPrefix + (logoutMessagePrefix + reason))

        owner.launch(Dispatchers.Main) {
            owner.resetEntryAdapter()
        }
    }

    override fun onCurrentProfileReadyToUse() {
        Log.logDebug(logTag, readyLogMessage)
        owner.launch {
            owner.refreshPlayerAccess(readyStateKey)
            Log.logInfo(logTag, accessCheckedMessage)
            owner.launch(Dispatchers.Main) {
                owner.resetEntryAdapter()
            }
        }
    }

    companion object {
        private var logTag = ""
        private var profileErrorMessage = ""
        private var logoutErrorMessage = ""
        private var logoutMessagePrefix = ""
        private var logoutLogPrefix = ""
        private var readyStateKey = ""
        private var readyLogMessage = ""
        private var accessCheckedMessage = ""

        init {
            initStrings(false)
        }

        fun initStrings(obfuscate: Boolean) {
            if (obfuscate) {
                initStrings(false)
            }
            logTag = ConfigHelper.decode("")
            profileErrorMessage = ConfigHelper.decode("")
            logoutErrorMessage = ConfigHelper.decode("")
            logoutMessagePrefix = ConfigHelper.decode("")
            logoutLogPrefix = ConfigHelper.decode("")
            readyStateKey = ConfigHelper.decode("")
            readyLogMessage = ConfigHelper.decode("")
            accessCheckedMessage = ConfigHelper.decode("")
        }
    }
}
