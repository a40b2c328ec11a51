package com.netflix.mediaclient.ui.api

import android.app.Activity
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.menu.MenuSettingType

/**
 * The SDK's screens as the rest of the SDK opens them. Each `complete...Flow` opens a screen and
 * returns when it is closed.
 */
interface SdkUiApi {
    suspend fun completeErrorActivityForStatusFlow(status: Status)
    fun startAchievementNotifications()
    suspend fun completeCheckPlayerAccessErrorFlow(status: Status)
    suspend fun completeLoginPasswordUIFlow()
    suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status)
    suspend fun completeOnAppUpdateRequiredFlow()
    suspend fun completeOnGameLimitExceededFlow(status: Status)
    suspend fun completeOnOfflineTokenExpiredFlow(status: Status)
    suspend fun completeOnSdkInitFailedFlow(status: Status)
    suspend fun completeShowAchievementsPanelFlow()
    suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType)
    suspend fun completeShowProfileGateFlow(reason: ProfileGateReason)
    fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit>
    fun resetAllNetflixMenus()
    fun showNetflixMenuButton(userAgent: UserAgent, activity: Activity, location: Int): NetflixResult<Unit>
    fun clearAllNetflixMenus()
}
