/*
 * Sends one batch unlock mutation for a list of local achievement entries and turns the GraphQL
 * reply into one outcome per matched entry. fetchAchievements wraps a TextPair for each entry in a
 * BatchMutation, runs it through the repository under queryName and passes the returned items to
 * mapResponseEntries. That method finds the local entry named by each result and emits an UNLOCKED
 * ReceiptEntry or a StatusEntry. With no query name, a null or empty reply, or an ApolloException,
 * all entries are wrapped with one shared status. Errors are reported through errorReporter cast
 * to AchievementStore.
 */
package achievement.sync

import app.achievements.AchievementSyncStatus
import app.achievements.Clock
import achievement.sync.EntryOutcome as AchievementStatusConverter
import app.graphql.model.AchievementUnlockResult
import app.graphql.model.BatchMutation
import app.schema.types.TextPair
import app.schema.types.UnknownAchievementErrorType
import app.schema.types.UnlockErrorType
import app.schema.types.UnlockSuccessType
import app.achievements.query.AchievementStatus2 as AchievementState
import app.stats.StatRecordOptions
import app.achievements.store.AchievementStore
import app.achievements.store.AchievementStoreApi
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * Only achievements present in entries can receive an outcome. Because both error paths cast it,
 * errorReporter has to be an AchievementStore at runtime.
 */
class UnlockSync(
    val queryName: String?,
    val entries: List<AchievementEntry>,
    val repository: GraphQLRepository,
    val errorReporter: AchievementStoreApi,
) {
    companion object {
        /**
         * Both fragments are looked up once for the class and are concatenated with the requested
         * and returned names in the mismatch exception message.
         */
        private val mismatchSeparator = AtomTable.findAtom("")
        private val mismatchPrefix = AtomTable.findAtom("")

        /**
         * This is a linear search for the first entry with an equal name, so if names are
         * duplicated the earlier entry is the one matched.
         */
        fun findEntry(entries: List<AchievementEntry>, achievementName: String?) =
            entries.find { it.achievementName == achievementName }

        /**
         * Produces one StatusEntry per input entry, in input order, each with a null reason; an
         * empty input gives an empty list.
         */
        private fun wrapEntriesWithState(
            sync: UnlockSync,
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
    fun mapResponseEntries(entries: List<AchievementUnlockResult>?): ArrayList<AchievementStatusConverter> =
        if (entries.isNullOrEmpty())
            /**
             * A null or empty reply gives no per-entry detail, so every requested entry is
             * returned with FALLBACK.
             */
            Companion.wrapEntriesWithState(this, AchievementSyncStatus.FALLBACK, this.entries)
        else entries.mapNotNullTo(ArrayList<AchievementStatusConverter>()) { result ->
            when (result.typename) {
                // Results are classified by comparing typename with each schema type's name; any
                // other typename reaches else and is dropped.
                UnlockSuccessType.instance().name -> {
                    val name = result.unlockSuccess?.achievementName
                    val state = result.unlockSuccess
                    // Because the lookup uses the server's name, results for achievements that
                    // were not requested fail the null check and are skipped.
                    val requestedEntry = findEntry(this.entries, name)
                    if (state == null || requestedEntry == null) {
                        null
                    } else if (requestedEntry.achievementName != state.achievementName) {
                        // If the names differ, the result is reported as ERROR under the unlock
                        // action with an IllegalStateException naming both achievements, and it
                        // yields no outcome.
                        val message = mismatchPrefix + requestedEntry.achievementName + mismatchSeparator + state.achievementName + ' '
                        (errorReporter as AchievementStore).report(
                            status = AchievementSyncStatus.ERROR,
                            action = AchievementActionType.achievementUnlock,
                            payload = state.achievementName,
                            cause = IllegalStateException(message)
                        )
                        null
                    } else {
                        // A success copies the local entry with status UNLOCKED and a label from
                        // Clock.stamp built on the server's readAt; errorReporter is also handed
                        // to that call.
                        AchievementStatusConverter.ReceiptEntry(
                            entry = requestedEntry.copy(
                                label = Clock.stamp(
                                    time = state.readAt.toString(),
                                    action = AchievementActionType.achievementUnlock,
                                    payload = requestedEntry.achievementName,
                                    errorReporter = errorReporter
                                ), status = AchievementState.UNLOCKED
                            )
                        )
                    }
                }

                // Unknown-achievement results give BONUS outcomes, with the name in first and the
                // reason in second of unknownAchievementError.
                UnknownAchievementErrorType.instance().name -> {
                    val name = result.unknownAchievementError?.first
                    val reason = result.unknownAchievementError?.second
                    val status = AchievementSyncStatus.BONUS
                    findEntry(this.entries, name)?.let { entry ->
                        AchievementStatusConverter.StatusEntry(
                            status = status,
                            entry,
                            reason
                        )
                    }
                }

                // Unlock errors give SPECIAL outcomes, with the name and reason also read from
                // unknownAchievementError.
                UnlockErrorType.instance().name -> {
                    val name = result.unknownAchievementError?.first
                    val reason = result.unknownAchievementError?.second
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

    // Sends an unlock for all entries; without a query or on failure every entry is wrapped with a status.
    suspend fun fetchAchievements(): List<AchievementStatusConverter> {
        // Without a query name, nothing is sent and every entry comes back with EMPTY.
        val query = queryName ?: return wrapEntriesWithState(this, AchievementSyncStatus.EMPTY, entries)
        // Clock.now() is called once per entry, and the pairs are copied into an ArrayList for the
        // mutation.
        val achievements =
            entries.map { TextPair(achievementName = it.achievementName, timestamp = Clock.now()) }
                .let { BatchMutation(ArrayList(it)) }
        return try {
            val response =
                repository.query(achievements, StatRecordOptions.DEFAULT, query)
            // A missing data block gives null, which mapResponseEntries answers with FALLBACK for
            // all entries.
            val status = response.data?.items
            mapResponseEntries(status)
        } catch (cause: ApolloException) {
            // ApolloNetworkException maps to NETWORK_ERROR and other ApolloExceptions map to
            // ERROR; non-Apollo exceptions are not caught here.
            val status =
                if (cause is ApolloNetworkException) AchievementSyncStatus.NETWORK_ERROR else AchievementSyncStatus.ERROR
            (errorReporter as AchievementStore).report(
                status = status,
                action = AchievementActionType.achievementUnlock,
                payload = entries.toString(),
                cause = cause
            )
            // The same status is applied to all entries, so the caller receives one outcome per
            // requested achievement even on failure.
            wrapEntriesWithState(this, status, entries)
        }
    }
}
