package app.coroutines

import android.content.Context
import app.controller.GameSessionAgent
import app.controller.ProfileRef
import app.session.SdkInitializer
import app.status.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.ProfileGateStateHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.PreferenceStore2
import com.netflix.nfgsdk.internal.GameAppContext
import kotlin.coroutines.suspendCoroutine

class LogoutFlow(
    context: Context,
    appContext: GameAppContext,
    platform: NetflixPlatform,
    userAgent: UserAgent,
    profileGate: ProfileGateStateHolder,
    gameAgent: ProfileRef
) : SdkInitializer(
    context,
    appContext,
    platform,
    userAgent,
    profileGate,
    gameAgent
) {
    override suspend fun initialize(): PlayerAccessResult {
        val launchTag = ConfigHelper.decode("")
        val launchPrefix = ConfigHelper.decode("")
        Log.logDebug(launchTag, launchPrefix + userAgent.getUserState())
        var result = when (userAgent.getUserState()!!) {
            UserAgent.UserState.SIGNED_OUT -> {
                val startTag = ConfigHelper.decode("")
                val startMsg = ConfigHelper.decode("")
                Log.logDebug(startTag, startMsg)
                (userAgent as UserAgentImpl).startSsoFlow()
            }
            UserAgent.UserState.ACCOUNT_COMPLETE -> {
                val dataSource = gameDataSource as GameSessionAgent
                val authProvider = dataSource.loginFlow
                if (authProvider != null) {
                    val authHandler = authProvider.authCheck
                    val authEnabled = authHandler.enabled
                    if (authEnabled) {
                        authHandler.enabled = false
                        PreferenceStore2.putBoolean(authHandler.context, ConfigHelper.decode(""), false)
                        PreferenceStore2.commit(authHandler.context)
                        val disableTag = ConfigHelper.decode("")
                        val disableMsg = ConfigHelper.decode("")
                        Log.logDebug(disableTag, disableMsg)
                        userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.PENDING_LOGOUT, null)
                        return PlayerAccessResult(
                            PlayerAccessState.LOGGING_OUT,
                            StatusConstants.OK,
                            ConfigHelper.decode("")
                        )
                    }
                }
                val logoutReason = ConfigHelper.decode("")
                val failMsg = ConfigHelper.decode("")
                Log.logDebug(logoutReason, failMsg)
                logoutWithError(ConfigHelper.decode(""))
            }
            UserAgent.UserState.SIGNED_IN -> {
                val dataSource = gameDataSource as GameSessionAgent
                val authProvider = dataSource.loginFlow
                if (authProvider != null) {
                    val authHandler = authProvider.authCheck
                    val authEnabled = authHandler.enabled
                    if (authEnabled) {
                        authHandler.enabled = false
                        PreferenceStore2.putBoolean(authHandler.context, ConfigHelper.decode(""), false)
                        PreferenceStore2.commit(authHandler.context)
                        val disableTag = ConfigHelper.decode("")
                        val disableMsg = ConfigHelper.decode("")
                        Log.logDebug(disableTag, disableMsg)
                        userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.PENDING_LOGOUT, null)
                        return PlayerAccessResult(
                            PlayerAccessState.LOGGING_OUT,
                            StatusConstants.OK,
                            ConfigHelper.decode("")
                        )
                    }
                }
                checkSharedLogout()
            }
        }
        return result
    }

    suspend fun checkSharedLogout(): PlayerAccessResult {
        val shouldLogout = (userAgent as UserAgentImpl).performSharedLogoutCheck()
        val tag = ConfigHelper.decode("")
        val prefix = ConfigHelper.decode("")
        Log.logInfo(tag, prefix + shouldLogout)
        return if (shouldLogout) {
            userAgent.requestSharedLogout()
            PlayerAccessResult(
                PlayerAccessState.LOGGING_OUT,
                StatusConstants.OK,
                ConfigHelper.decode("")
            )
        } else {
            Log.logInfo(ConfigHelper.decode(""), ConfigHelper.decode(""))
            PlayerAccessResult(
                PlayerAccessState.PROFILE_INCOMPLETE,
                StatusConstants.OK,
                null,
                ProfileGateReason.currentProfileIncomplete
            )
        }
    }

    suspend fun logoutWithError(reason: String): PlayerAccessResult {
        val logTag = ConfigHelper.decode("")
        val logMsg = ConfigHelper.decode("") + reason
        Log.logVerbose(logTag, logMsg)

        val shouldLogout = (userAgent as UserAgentImpl).performSharedLogoutCheck()
        if (shouldLogout) {
            userAgent.requestSharedLogout()
            return PlayerAccessResult(
                PlayerAccessState.LOGGING_OUT,
                StatusConstants.OK,
                ConfigHelper.decode("")
            )
        }

        return suspendCoroutine { continuation ->
            val dataSource = gameDataSource as GameSessionAgent
            dataSource.JSONException(Action(this, reason, continuation))
        }
    }
}
