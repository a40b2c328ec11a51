package app.achievements.sync

import android.content.Context
import app.achievements.AchievementSync
import app.achievements.query.AchievementRepository
import app.achievements.store.AchievementStore
import achievement.sync.GraphQLDataSource
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The sync of a profile's achievements between the backend and the local store.
 */
object AchievementSyncerHolder {
    val syncer = Syncer()

    class Syncer {
        // Fetches the profile's achievements into the repository and hands them to the store
        suspend fun sync(
            profileGuid: String?,
            context: Context,
            repository: AchievementRepository,
            dataSource: GraphQLDataSource,
            store: AchievementStore
        ) {
            if (profileGuid == null) return
            AchievementFetcher.instance.fetch(profileGuid, context, repository, dataSource)
            store.saveEntries(repository.getEntries(profileGuid))
        }

        suspend fun syncForLogin(sync: AchievementSync, userAgent: UserAgent) {
            AchievementSync.fetchNewAchievements(sync, userAgent)
            AchievementSync.refreshForProfile(sync, userAgent)
        }
    }
}
