package achievement.sync

import app.achievements.AchievementSyncStatus
import app.achievements.Clock
import achievement.sync.EntryOutcome as AchievementStatusConverter
import app.graphql.model.MarkAsReadResult
import app.graphql.model.MarkReadMutation
import app.schema.types.AchievementLockedErrorType
import app.schema.types.ReadReceiptSuccessType
import app.schema.types.StringPair
import app.schema.types.UnknownAchievementErrorType
import app.achievements.query.AchievementStatus2 as AchievementState
import app.stats.StatRecordOptions
import app.achievements.store.AchievementStore
import app.achievements.store.AchievementStoreApi
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

class ReadReceiptSync(
    val queryName: String?,
    val entries: List<AchievementEntry>,
    val repository: GraphQLRepository,
    val errorReporter: AchievementStoreApi
) {
    companion object {
        private val mismatchPrefix = AtomTable.findAtom("")
        private val mismatchSeparator = AtomTable.findAtom("")

        fun findEntry(entries: List<AchievementEntry>, achievementName: String?) =
            entries.find { it.achievementName == achievementName }

        private fun wrapEntriesWithState(
            sync: ReadReceiptSync,
            status: AchievementSyncStatus,
            entries: List<AchievementEntry>
        ) = entries.mapTo(ArrayList<AchievementStatusConverter>()) {
            AchievementStatusConverter.StatusEntry(
                status = status,
                entry = it,
                null
            )
        }
    }

    // Matches each server result to the local entry it refers to; results without a matching entry are dropped.
    fun mapResponseEntries(entries: List<MarkAsReadResult>?): ArrayList<AchievementStatusConverter> =
        if (entries.isNullOrEmpty())
            Companion.wrapEntriesWithState(this, AchievementSyncStatus.FALLBACK, this.entries)
        else entries.mapNotNullTo(ArrayList<AchievementStatusConverter>()) { result ->
            when (result.typename) {
                ReadReceiptSuccessType.instance().name -> {
                    val name = result.markAsReadSuccess?.achievementName
                    val state = result.markAsReadSuccess
                    val requestedEntry = findEntry(this.entries, name)
                    if (state == null || requestedEntry == null) {
                        null
                    } else if (requestedEntry.achievementName != state.achievementName) {
                        val message =
                            mismatchPrefix + requestedEntry.achievementName + mismatchSeparator + state.achievementName + ' '
                        (errorReporter as AchievementStore).report(
                            status = AchievementSyncStatus.ERROR,
                            action = AchievementActionType.achievementReadReceipt,
                            payload = state.achievementName,
                            cause = IllegalStateException(message)
                        )
                        null
                    } else {
                        AchievementStatusConverter.ReceiptEntry(
                            entry = requestedEntry.copy(
                                label = Clock.stamp(
                                    time = state.readAt.toString(),
                                    action = AchievementActionType.achievementReadReceipt,
                                    payload = requestedEntry.achievementName,
                                    errorReporter = errorReporter
                                ), status = AchievementState.READ
                            )
                        )
                    }
                }

                UnknownAchievementErrorType.instance().name -> {
                    val name = result.unknownAchievementError?.name
                    val reason = result.unknownAchievementError?.detail
                    val status = AchievementSyncStatus.BONUS
                    findEntry(this.entries, name)?.let { entry ->
                        AchievementStatusConverter.StatusEntry(
                            status = status,
                            entry,
                            reason
                        )
                    }
                }

                AchievementLockedErrorType.instance().name -> {
                    val name = result.unknownAchievementError?.name
                    val reason = result.achievementLockedError?.message
                    val status = AchievementSyncStatus.SPECIAL
                    findEntry(this.entries, name)?.let { entry ->
                        AchievementStatusConverter.StatusEntry(
                            status = status,
                            entry,
                            reason
                        )
                    }
                }

                else -> null
            }
        }

    // Sends a read receipt for all entries; without a query or on failure every entry is wrapped with a status.
    suspend fun fetchAchievements(): List<AchievementStatusConverter> {
        val query = queryName ?: return wrapEntriesWithState(
            this,
            AchievementSyncStatus.EMPTY,
            entries
        )
        val achievements = entries.map { StringPair(it.achievementName, Clock.now()) }
            .let { MarkReadMutation(achievements = it) }
        return try {
            val response =
                repository.query(achievements, StatRecordOptions.DEFAULT, query)
            val status = response.data?.achievements
            mapResponseEntries(status)
        } catch (cause: ApolloException) {
            val status =
                if (cause is ApolloNetworkException) AchievementSyncStatus.NETWORK_ERROR else AchievementSyncStatus.ERROR
            (errorReporter as AchievementStore).report(
                status = status,
                action = AchievementActionType.achievementReadReceipt,
                payload = entries.toString(),
                cause = cause
            )
            wrapEntriesWithState(this, status, entries)
        }
    }
}
