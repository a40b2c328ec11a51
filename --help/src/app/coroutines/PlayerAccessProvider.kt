package app.coroutines

import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

object PlayerAccessProvider {
    private var logTag = ""
    private var messagePrefix = ""
    private var messageSuffix = ""
    private var logFormat = ""

    init {
        initStrings(false)
    }

    @JvmStatic
    fun getPlayerAccessInfo(provider: PlayerAccessProvider, userAgent: UserAgent): PlayerAccessInfo? {
        return provider.buildAccessInfo(userAgent)
    }

    private fun buildAccessInfo(userAgent: UserAgent): PlayerAccessInfo? {
        val profile: UserProfile? = userAgent.getCurrentProfile()
        val message = messagePrefix + profile + messageSuffix + userAgent.getUserState()
        Log.logDebug(logTag, message)

        val result = when {
            profile == null -> null
            userAgent.getUserState() != UserAgent.UserState.ACCOUNT_COMPLETE -> null
            else -> {
                val ucid = profile.getUcid()
                val info = PlayerAccessInfo(ucid)
                Log.logDebugFormat(logTag, logFormat, info)
                info
            }
        }

        return result
    }

    fun initStrings(obfuscate: Boolean) {
        if (obfuscate) {
            initStrings(false)
        }
        logTag = ConfigHelper.decode("")
        messagePrefix = ConfigHelper.decode("")
        messageSuffix = ConfigHelper.decode("")
        logFormat = ConfigHelper.decode("")
    }
}
