/*
 * Fetches the player's entry for one leaderboard and maps the GraphQL response to a
 * Leaderboards.LeaderboardEntryResult that carries a LeaderboardStatus. The code branches first on
 * the typename of previousOccurrence and then on the typename of its entry reference. Only the
 * PlainObjectTypeHolderA path with a non-null entry produces a LeaderboardEntryImpl with status
 * OK; every other path returns a null entry with an error status. Unexpected typenames and caught
 * ApolloExceptions are logged with tag and prefix strings that the companion decodes through
 * LeaderboardInfoContinuation.
 */
package leaderboard

import app.graphql.model.EntryQuery
import app.schema.types.ObjectTypeHolderRomeo
import app.schema.types.ObjectTypeM
import app.schema.types.PlainObjectTypeHolderA
import app.schema.types.UmberObjectType
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import leaderboard2.LeaderboardEntryImpl

class LeaderboardEntryFetcher(val userAgent: UserAgent, val leaderboardId: String) {

    suspend fun fetchEntry(): Leaderboards.LeaderboardEntryResult {
        val query = EntryQuery(id = leaderboardId)

        // The query and its error check run before the try block, so only exceptions raised while
        // mapping the response can reach the catch below.
        val responseData = userAgent.graphQLRepository.query(query).dataAssertNoErrors

        val occurrence = responseData.previousOccurrence
        try {
            // If occurrence is null, its typename is null and matches no branch, so the result is
            // ERROR_UNKNOWN through the else branch.
            return when (occurrence?.__typename) {
                UmberObjectType.type.name -> {
                    // Occurrence is non-null here because its typename matched, which makes this
                    // assertion hold.
                    val entryRef = occurrence!!.entryScore?.entryRef

                    when (entryRef?.__typename) {
                        PlainObjectTypeHolderA.type.name -> {
                            // This assertion holds for the same reason, because entryRef's
                            // typename just matched.
                            val entries = entryRef!!.entry

                            if (entries != null) {
                                val position = entries.position
                                val score= entries.score
                                // The first long value from the entry's time becomes
                                // completionTimeInMs.
                                val timeElapsed = with (LeaderboardMappers) { entries.time.firstLong() }
                                val playerId = entries.user.info.playerId
                                val playerName = entries.user.info.userRef?.fullHandle()?.handle

                                // The entry's position is stored as the id of the
                                // LeaderboardEntryImpl. playerName stays null when the user has no
                                // handle reference.
                                Leaderboards.LeaderboardEntryResult(
                                    LeaderboardEntryImpl(id = position, score = score, completionTimeInMs = timeElapsed, playerId = playerId, playerName = playerName),
                                    LeaderboardStatus.OK)
                            } else {
                                // The entry reference has the expected type but holds no entry,
                                // which is reported as unknown rather than as not found.
                                Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                            }
                        }
                        ObjectTypeHolderRomeo.type.name -> {
                            // This typename is the only case that reports a missing entry.
                            Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_ENTRY_NOT_FOUND)
                        }
                        else -> {
                            // On a null typename, toString gives "null", so the log line still
                            // records the case.
                            Log.logError(logTag, logPrefix + entryRef?.__typename.toString())
                            Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                        }
                    }
                }
                // This typename means the leaderboard itself is not recognized.
                ObjectTypeM.type.name -> Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
                else -> {
                    Log.logError(logTag, logPrefix + occurrence?.__typename.toString())
                    Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                }
            }
        } catch (ex: ApolloException) {
            // Every ApolloException caught here is reported as ERROR_INTERNAL, and its localized
            // message is logged.
            Log.logError(logTag, errorPrefix + ex.localizedMessage)
            return Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_INTERNAL)
        }
    }

    companion object {
        internal lateinit var userAgentNullMessage: String

        internal lateinit var illegalStateMessage: String

        /**
         * logTag, errorPrefix and logPrefix are used only for the Log.logError calls in
         * fetchEntry.
         */
        internal lateinit var logTag: String

        internal lateinit var errorPrefix: String

        internal lateinit var nullCheckMessage: String

        internal lateinit var logPrefix: String

        init {
            // The shared key is reset to 7159 before this companion decodes its strings.
            LeaderboardInfoContinuation.decodeKey = 7159
            initStrings(false)
        }

        /** Decodes the string constants; a true argument runs the decoding once more beforehand. */
        fun initStrings(reinitialize: Boolean) {
            // The nested call passes false, so the recursion goes one level deep and every field
            // is assigned twice.
            if (reinitialize) {
                initStrings(false)
            }
            userAgentNullMessage = LeaderboardInfoContinuation.decodeString("")
            illegalStateMessage = LeaderboardInfoContinuation.decodeString("")
            logTag = LeaderboardInfoContinuation.decodeString("")
            errorPrefix = LeaderboardInfoContinuation.decodeString("")
            nullCheckMessage = LeaderboardInfoContinuation.decodeString("")
            logPrefix = LeaderboardInfoContinuation.decodeString("")
        }
    }
}
