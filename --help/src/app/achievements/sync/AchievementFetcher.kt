package app.achievements.sync

import android.content.Context
import achievement.sync.AchievementDataSource
import achievement.sync.GraphQLDataSource
import achievement.sync.UnlockSync
import app.achievements.AchievementListResult
import app.achievements.AchievementStatus2
import app.achievements.AchievementsResult
import app.achievements.StatusAchievementsResult
import app.achievements.query.AchievementRepository
import app.achievements.query.AchievementStatus2 as EntryStatus
import com.netflix.games.progression.achievements.Achievement
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Lists the current profile's achievements from the local store, after bringing the backend up
 * to date with the profile's unlocks when the device is online.
 */
class AchievementFetcher(
    val context: Context,
    val userAgent: UserAgent,
    val repository: AchievementRepository,
    val dataSource: AchievementDataSource,
) {
    suspend fun fetch(isFirstLogin: Boolean): AchievementsResult {
        val guid = userAgent.currentProfileGuid ?: return StatusAchievementsResult(AchievementStatus2.NO_PROFILE)
        if (!isFirstLogin) instance.fetch(guid, context, repository, dataSource)
        return AchievementListResult(repository.getEntries(guid).map { Achievement(it.key, EntryStatus.isUnlocked(it.status)) })
    }

    companion object {
        val instance = AchievementSyncHelper()
    }
}

/** Sends a profile's unlocks that are still to be sent and keeps what the backend answered. */
open class AchievementSyncHelper {
    suspend fun fetch(profileGuid: String, context: Context, repository: AchievementRepository, dataSource: AchievementDataSource) {
        val source = dataSource as? GraphQLDataSource ?: return
        sync(profileGuid, repository, source, source.storeApi)
    }

    suspend fun sync(profileGuid: String, repository: AchievementRepository, dataSource: AchievementDataSource, policy: app.achievements.store.AchievementStoreApi) {
        val graphQL = (dataSource as? GraphQLDataSource)?.graphQLRepository ?: return
        val pending = repository.getAllPending().filter { it.gameId == profileGuid }
        if (pending.isEmpty()) return
        for (outcome in UnlockSync(profileGuid, pending, graphQL, policy).fetchAchievements()) {
            val entry = outcome.entry() ?: continue
            when (outcome.status()) {
                AchievementStatus2.SUCCESS -> repository.insertEntry(entry)
                AchievementStatus2.NOT_FOUND, AchievementStatus2.REJECTED -> repository.updateEntry(profileGuid, entry.key)
                else -> repository.insertEntry(entry.copy(status = EntryStatus.FAILED))
            }
        }
    }
}

/** The syncer's name for the fetch of a profile's achievements. */
internal object NullableScalarAdapter {
    suspend fun convert(profileGuid: String, context: Context, repository: AchievementRepository, dataSource: AchievementDataSource) =
        AchievementFetcher.instance.fetch(profileGuid, context, repository, dataSource)
}

/** The package's strings; it has no decoder of its own, so they stay as given. */
internal object LeaderboardMappers {
    fun decrypt(s: String): String = s
}
