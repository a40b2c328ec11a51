package com.netflix.nfgsdk.internal.stats

import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

/**
 * Keeps the stats manager in step with the user: waiting callers are answered on sign-out and on a
 * switch to another profile, and stats of profiles no longer present are purged on sign-in.
 */
internal class UserStatusChangeListener(private val statsManager: StatsManager) : UserStatusListener {

    override fun onLogin() {
        statsManager.purgeStatsForUnknownProfiles()
    }

    override fun onLogout(reason: UserAgent.LogoutReason?) {
        statsManager.flushQueuedCallbacks(StatsStatus.ERROR_USER_PROFILE_NOT_SELECTED)
    }

    override fun onProfileChange(success: Boolean) {
        if (success) {
            statsManager.flushQueuedCallbacks(StatsStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH)
        }
    }
}
