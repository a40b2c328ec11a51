package com.netflix.mediaclient.ui.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.game.GameMenuButtonManager
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.internal.GameAppContext

import app.status.StatusConstants

import notifier.LoginCallbackAdapter

/**
 * Implementation of [SdkUiApi].
 *
 * Manages game-facing UI for SDK error display, authentication, achievements, and menus.
 */
class SdkUiImpl(
    gameAppContext: GameAppContext,
    sdkUILogger: SdkUICL,
) : SdkUiApi {
    val gameAppContext: GameAppContext = gameAppContext
    private val context: Context = gameAppContext.context
    private val menuButtonManager = GameMenuButtonManager(sdkUILogger, context.applicationContext as Application)
    private var achievementNotifier: LoginCallbackAdapter? = null

    /**
     * Shows the SDK error activity for [status] and waits for its result.
     */
    override suspend fun completeErrorActivityForStatusFlow(status: Status) {
        Log.logInfo(SdkUICLImpl.Umh(""), "${SdkUICLImpl.Umh("")}$status")

        val errorBundle = Bundle()
        errorBundle.putInt(SdkUICLImpl.Umh(""), status.statusCode.value)
        errorBundle.putBoolean(SdkUICLImpl.Umh(""), status.isError)
        errorBundle.putString(SdkUICLImpl.Umh(""), status.message)

        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate(SdkUICLImpl.Umh(""))
        ) { sessionKey ->
            SdkErrorActivity.startSdkErrorActivity(
                context,
                errorBundle,
                sessionKey
            )
        }
    }

    override fun startAchievementNotifications() {
        val netflixPlatform = NetflixPlatformProvider.getNetflixPlatform()
        val dsc = netflixPlatform?.services?.store

        if (dsc != null) {
            if (achievementNotifier == null) {
                achievementNotifier = LoginCallbackAdapter(
                    context,
                    dsc,
                    NetflixPlatformProvider.getGamePlaySessionId()
                )
            } else {
                Log.logDebug(SdkUICLImpl.Umh(""), SdkUICLImpl.Umh(""))
            }
        }
    }

    override suspend fun completeCheckPlayerAccessErrorFlow(status: Status) {
        Log.logError(SdkUICLImpl.Umh(""), "${SdkUICLImpl.Umh("")}${status.statusCode}")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeLoginPasswordUIFlow() {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate(SdkUICLImpl.Umh(""))
        ) { sessionKey ->
            SdkAuthActivity.startSdkAuthActivity(context, sessionKey)
        }
    }

    override suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status) {
        Log.logInfo(SdkUICLImpl.Umh(""), "${SdkUICLImpl.Umh("")}$status")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnAppUpdateRequiredFlow() {
        Log.logInfo(SdkUICLImpl.Umh(""), SdkUICLImpl.Umh(""))
        completeErrorActivityForStatusFlow(StatusConstants.CP_GATEWAY_APP_UPDATE)
    }

    override suspend fun completeOnGameLimitExceededFlow(status: Status) {
        Log.logError(SdkUICLImpl.Umh(""), SdkUICLImpl.Umh(""))
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnOfflineTokenExpiredFlow(status: Status) {
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnSdkInitFailedFlow(status: Status) {
        Log.logInfo(SdkUICLImpl.Umh(""), "${SdkUICLImpl.Umh("")}$status")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeShowAchievementsPanelFlow() {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate(SdkUICLImpl.Umh(""))
        ) { sessionKey ->
            AchievementsActivity.startAchievementsActivity(
                context,
                newTask = true,
                netflixActivitySessionKey = sessionKey
            )
        }
    }

    override suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType) {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate(SdkUICLImpl.Umh(""))
        ) { sessionKey ->
            if (activity != null) {
                // Launch from the game's activity when one is given, else from the application context.
                MenuActivity.startMenuSettingsActivity(activity, type, false, sessionKey)
            } else {
                MenuActivity.startMenuSettingsActivity(context, type, true, sessionKey)
            }
        }
    }

    override suspend fun completeShowProfileGateFlow(reason: ProfileGateReason) {
        Log.logDebug(SdkUICLImpl.Umh(""), SdkUICLImpl.Umh(""))
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate(SdkUICLImpl.Umh(""))
        ) { sessionKey ->
            SdkAuthActivity.startSdkAuthActivityForProfileGate(context, reason, sessionKey)
        }
    }

    override fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit> {
        return menuButtonManager.hide(activity)
    }

    override fun resetAllNetflixMenus() {
        return menuButtonManager.reset()
    }

    override fun showNetflixMenuButton(
        userAgent: UserAgent,
        activity: Activity,
        location: Int
    ): NetflixResult<Unit> {
        return menuButtonManager.show(userAgent, activity, location)
    }

    override fun clearAllNetflixMenus() {
        menuButtonManager.clearAll()
    }

    companion object
}
