package repository

import app.achievements.AchievementSync
import app.achievements.query.AchievementCategory
import app.achievements.query.AchievementStatus2
import app.agent.AgentHost
import app.agent.ClientAgent
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The achievements screen's source: the stored achievements of the current profile, synced with
 * the backend first when asked to.
 */
class AchievementStatusConverter(private val agents: () -> AgentHost?) {
    /** The current profile's achievements in display order (unlocked first); none without a profile. */
    suspend fun loadAchievements(refresh: Boolean): List<Achievement> = withContext(Dispatchers.IO) {
        load(refresh)
    }

    private suspend fun load(refresh: Boolean): List<Achievement> {
        val host = agents() ?: return emptyList()
        val sync = (host.findAgent(ClientAgent::class.java) as? ClientAgent)?.userRepository ?: return emptyList()
        val userAgent = host.findAgent(UserAgent::class.java) as? UserAgent ?: return emptyList()
        val profileGuid = userAgent.currentProfileGuid ?: return emptyList()
        if (refresh) {
            // A failed sync leaves the stored achievements to show.
            runCatching { AchievementSync.refreshForProfile(sync, userAgent) }
                .onFailure { Log.logErrorWithThrowable(null, null, it) }
        }
        return sync.repository.getEntries(profileGuid).map(::toAchievement).sorted()
    }

    companion object {
        fun provideRepository() = AchievementStatusConverter { NetflixPlatformProvider.getNetflixPlatform()?.getAgentHost() }

        /** The screen's form of a stored entry: unlocked (at its end time, notified once read) or locked. */
        internal fun toAchievement(entry: AchievementEntry) = Achievement(
            entry.achievementId,
            entry.title,
            entry.description ?: "",
            entry.imageUrl,
            if (AchievementStatus2.isUnlocked(entry.status)) {
                AchievementStatus.UnlockedStatus(entry.endTime?.let(::Date), entry.status == AchievementStatus2.READ)
            } else {
                AchievementStatus.HiddenStatus(entry.category, entry.category == AchievementCategory.HIDDEN)
            }
        )
    }
}
