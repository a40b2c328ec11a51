package app.achievements

import app.achievements.sync.AchievementSyncerHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Syncs the achievements once a profile is ready to use, and again when the profile changes.
 */
class UserListener(
    private val sync: AchievementSync,
    private val userAgent: UserAgent
) : UserStatusListener {
    override fun onLogin() {
    }

    override fun onLogout(reason: UserAgent.LogoutReason) {
    }

    override fun onCurrentProfileReadyToUse() {
        CoroutineScope(Dispatchers.IO).launch {
            AchievementSyncerHolder.syncer.syncForLogin(sync, userAgent)
        }
    }

    override fun onProfileChange(newProfile: Boolean) {
        if (newProfile) {
            CoroutineScope(Dispatchers.IO).launch {
                AchievementSync.refreshForProfile(sync, userAgent)
            }
        }
    }
}
