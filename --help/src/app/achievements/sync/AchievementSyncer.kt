package app.achievements.sync

import android.content.Context
import app.achievements.AchievementStatus2
import app.achievements.AchievementWithStatusResult
import app.achievements.DateFormats
import app.achievements.SingleAchievementResult
import app.achievements.SyncResult
import app.achievements.query.AchievementStatus2 as AchievementEntryStatus
import app.achievements.query.AchievementRepository
import achievement.sync.AchievementDataSource
import achievement.sync.EntryOutcome
import achievement.sync.GraphQLDataSource
import achievement.sync.UnlockSync
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.first

class AchievementSyncer(
    val context: Context,
    val userAgent: UserAgent,
    val repository: AchievementRepository,
    val dataSource: AchievementDataSource,
) {

    suspend fun processAchievement(id: String) {
        if (repository.observeCount(id).first().toInt() <= 0) {
            NullableScalarAdapter.convert(
                profileGuid = id,
                context = context,
                repository = repository,
                dataSource = dataSource,
            )
        }
    }

    suspend fun syncForProfile(profileGuid: String, syncOnly: Boolean): SyncResult {
        val guid = userAgent.currentProfileGuid ?: return AchievementWithStatusResult(
            AchievementStatus2.NO_PROFILE,
            achievementFor(profileGuid)
        )
        return if (syncOnly) syncAndLog(guid, profileGuid) else syncRemote(guid, profileGuid)
    }

    suspend fun syncRemote(guid: String, profileGuid: String): SyncResult {
        // Profile at the start; the result is discarded if it changes meanwhile
        val startProfileGuid = userAgent.currentProfileGuid
        processAchievement(guid)
        val entry =
            repository
                .queryByIds(
                    key = guid,
                    ids = listOf(profileGuid)
                )
                .firstOrNull()
                ?: return AchievementWithStatusResult(
                    AchievementStatus2.NOT_FOUND,
                    achievementFor(profileGuid)
                )

        if (AchievementEntryStatus.isResolved(entry.status)) {
            return SingleAchievementResult(
                com.netflix.games.progression.achievements.Achievement(
                    entry.key,
                    AchievementEntryStatus.isUnlocked(entry.status)
                )
            )
        }

        // Create placeholder entry in local DB
        val pending =
            if (AchievementEntryStatus.isPending(entry.status)) entry
            else entry.copy(
                label = null,
                status = AchievementEntryStatus.PENDING
            )
        repository.insertEntry(pending)

        val batch = listOf(pending)
        val graphQLDataSource = dataSource as GraphQLDataSource
        val graphQLRepository = graphQLDataSource.graphQLRepository
        val entries: List<EntryOutcome> = if (graphQLRepository == null) {
            // Without a GraphQL repository every entry is reported as unavailable
            val outcomes = ArrayList<EntryOutcome>()
            batch.forEach {
                outcomes.add(EntryOutcome.StatusEntry(AchievementStatus2.SERVICE_UNAVAILABLE, it, null))
            }
            outcomes
        } else {
            UnlockSync(guid, batch, graphQLRepository, graphQLDataSource.storeApi).fetchAchievements()
        }

        val result = resolveEntries(entries, guid, pending)
        return if (userAgent.currentProfileGuid != startProfileGuid) {
            AchievementWithStatusResult(
                AchievementStatus2.PROFILE_CHANGED,
                achievementFor(profileGuid)
            )
        } else {
            result
        }
    }

    suspend fun resolveEntries(
        entries: List<EntryOutcome>,
        guid: String,
        pending: AchievementEntry,
    ): SyncResult {
        val outcome = entries.firstOrNull() ?: return AchievementWithStatusResult(
            AchievementStatus2.NOT_FOUND,
            achievementFor(pending.key),
        )

        when (outcome.status()) {
            AchievementStatus2.SUCCESS -> {
                val remote = outcome.entry() ?: return AchievementWithStatusResult(
                    outcome.status(),
                    achievementFor(pending.key),
                )
                repository.insertEntry(remote)
                repository.logEntries(guid)
                return SingleAchievementResult(
                    com.netflix.games.progression.achievements.Achievement(
                        remote.key,
                        AchievementEntryStatus.isUnlocked(
                            remote.status
                        )
                    )
                )
            }

            AchievementStatus2.NOT_FOUND,
            AchievementStatus2.REJECTED -> {
                outcome.entry()?.let {
                    repository.updateEntry(guid, it.key)
                }
            }

            else -> {
                val failed =
                    pending.copy(
                        label = DateFormats.holder.now(),
                        status = AchievementEntryStatus.FAILED
                    )
                repository.insertEntry(failed)
            }
        }

        return AchievementWithStatusResult(
            outcome.status(),
            achievementFor(pending.key)
        )
    }

    suspend fun syncAndLog(
        profileGuid: String,
        achievementKeys: String,
    ): SyncResult {
        Log.logDebug(
            LeaderboardMappers.decrypt(""),
            StringBuilder(LeaderboardMappers.decrypt("")).append(achievementKeys).toString()
        )
        // Profile at the start; the result is discarded if it changes meanwhile
        val startProfileGuid = userAgent.currentProfileGuid
        val keys = profileGuid
        return if (repository.loadAll()) {
            val found = repository.queryByIds(
                key = keys,
                ids = listOf(achievementKeys),
            )
            if (found.isEmpty()) {
                AchievementWithStatusResult(
                    AchievementStatus2.NOT_FOUND,
                    achievementFor(achievementKeys)
                )
            } else {
                val sync =
                    found
                        .filter { AchievementEntryStatus.needsSync(it.status) }
                        .map {
                            it.copy(
                                label = DateFormats.holder.now(),
                                status = AchievementEntryStatus.PENDING
                            )
                        }

                val result = if (sync.isEmpty()) SingleAchievementResult(
                    found
                        .first()
                        .run {
                            com.netflix.games.progression.achievements.Achievement(
                                key,
                                AchievementEntryStatus.isUnlocked(
                                    status
                                )
                            )
                        }) else {
                    repository.insertOrReplaceEntries(sync)
                    sync
                        .first()
                        .run {
                            SingleAchievementResult(
                                achievement = com.netflix.games.progression.achievements.Achievement(
                                    key,
                                    AchievementEntryStatus.isUnlocked(
                                        status
                                    )
                                )
                            )
                        }
                }

                if (userAgent.currentProfileGuid != startProfileGuid) {
                    AchievementWithStatusResult(
                        status = AchievementStatus2.PROFILE_CHANGED,
                        achievement = achievementFor(achievementKeys)
                    )
                } else {
                    result
                }
            }
        } else {
            AchievementWithStatusResult(
                status = AchievementStatus2.NOT_FOUND,
                achievement = achievementFor(achievementKeys)
            )
        }
    }

    companion object {
        // Locked achievement for a key without a known state
        fun achievementFor(key: String): Achievement = Achievement(key, false)
    }
}
