package app.achievements.sync

import android.content.Context
import app.achievements.DateFormats
import app.achievements.query.AchievementRepository
import app.achievements.query.AchievementStatus2
import app.achievements.store.AchievementStore
import app.achievements.store.AchievementStoreApi
import achievement.sync.AchievementDataSource
import achievement.sync.GraphQLDataSource
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.service.user.UserAgent

class AchievementSync(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val repository: AchievementRepository,
    dataSource: GraphQLDataSource,
    policy: AchievementStore,
) {
    private val dataSource: AchievementDataSource = dataSource
    private val policy: AchievementStoreApi = policy

    suspend fun fetchAchievements(): List<AchievementEntry> {
        val guid = userAgent?.currentProfileGuid ?: return emptyList()
        AchievementFetcher.instance.fetch(guid, context, repository, dataSource)
        return repository.getEntries(guid)
    }

    suspend fun pushAchievements(list: ArrayList<AchievementEntry>, isEnabled: Boolean) {
        val guid = userAgent?.currentProfileGuid
        if (guid != null) {
            val local = repository.queryByIds(guid, list.map { it.key })
            if (local != null) {
                // Syncable entries are stamped with the current time and marked as pushed.
                val inFlight = local.filter { AchievementStatus2.syncable.isSyncable(it.status) }
                val markedPushed = inFlight.map {
                    it.copy(
                        label = DateFormats.holder.now(),
                        status = AchievementStatus2.PUSHED
                    )
                }
                repository.insertOrReplaceEntries(ArrayList(markedPushed))
            }
        }
        if (isEnabled) return
        userAgent?.currentProfileGuid?.let { guid2 ->
            Companion.sync(guid2, repository, dataSource, policy)
        }
    }

    companion object : AchievementSyncHelper()
}
