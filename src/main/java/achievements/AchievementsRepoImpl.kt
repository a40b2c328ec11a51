/*
 * Builds the menu's achievement count as a flow that emits one result and then ends. It finds the
 * sign-in agent through the platform's agent host, reads the current profile's stored entries
 * through the sync's repository, and counts which of those entries are unlocked.
 */
package achievements

import app.achievements.AchievementSync
import app.achievements.query.AchievementStatus2
import app.status.StatusConstants
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.menu.AchievementCountResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The menu's achievement count: the current profile's stored achievements, unlocked over all. */
class AchievementsRepoImpl(private val sync: AchievementSync?) : AchievementsRepo {
    /**
     * Because of flowOn, this block, including the repository read, runs on the IO dispatcher,
     * while the collector receives the result in its own context.
     */
    override fun getAchievementCount(): Flow<AchievementCountResult> = flow {
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()?.getAgentHost()
            ?.findAgent(UserAgent::class.java) as? UserAgent
        val profileGuid = userAgent?.currentProfileGuid
        // A missing sync, platform, sign-in agent or current profile all lead here, giving an
        // unknown error with no message.
        val result = if (sync == null || profileGuid == null) {
            AchievementCountResult.CountFailure(StatusConstants.UNKNOWN_ERROR, null)
        } else {
            // An exception from the read becomes a failure that carries its message. For example,
            // 10 stored entries of which 3 are not LOCKED give 3 unlocked over 10.
            runCatching { sync.repository.getEntries(profileGuid) }.fold(
                { entries ->
                    AchievementCountResult.CountSuccess(
                        AchievementCount(entries.count { AchievementStatus2.isUnlocked(it.status) }, entries.size)
                    )
                },
                { AchievementCountResult.CountFailure(StatusConstants.UNKNOWN_ERROR, it.message) }
            )
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
}
