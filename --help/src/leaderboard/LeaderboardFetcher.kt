package leaderboard

import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardEntryNotFoundErrorType as EntryNotFoundType
import com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger as LeaderboardEntryType
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardType as LeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.b.Logger as UnknownLeaderboardType

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError as EntryQuery

import leaderboard2.LeaderboardEntryImpl

internal class LeaderboardFetcher(
    @JvmField val userAgent: UserAgent,
    @JvmField val leaderboardId: String,
) {
    companion object {
        private lateinit var errorLogPrefix: String

        private lateinit var unknownTypePrefix: String

        private lateinit var logTag: String

        // Encoded string constants, decoded when the class is initialized
        @JvmStatic
        fun initFields(reset: Boolean) {
            if (reset) {
                initFields(false)
            }
            errorLogPrefix = StringDecoder.decode("")
            unknownTypePrefix = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
        }

        init {
            StringDecoder.state = 7159
            initFields(false)
        }
    }

    suspend fun fetchEntry(): Leaderboards.LeaderboardEntryResult {
        val it = userAgent.graphQLRepository.query(EntryQuery(leaderboardId)).dataAssertNoErrors.ngpLeaderboard
        return try {
            when (val leaderboardTypeName = it?.__typename) {
                LeaderboardType.type.name -> when (val rawEntry = it?.onNGPLeaderboard?.currentPlayerEntry) {
                    else -> when (val rawLeaderboardEntryTypeName = rawEntry?.__typename) {
                        LeaderboardEntryType.type.name -> when (val entry = rawEntry?.leaderboardEntry) {
                            null -> Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                            else -> Leaderboards.LeaderboardEntryResult(LeaderboardEntryImpl(entry.position, entry.rank, LeaderboardQueries.toLongValue(entry.statValue), entry.player.publicUser.id, entry.player.publicUser.publicIdentity?.handle?.fullHandle), LeaderboardStatus.OK)
                        }
                        EntryNotFoundType.type.name -> Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_ENTRY_NOT_FOUND)
                        else -> {
                            Log.logError(logTag, unknownTypePrefix + rawLeaderboardEntryTypeName)
                            Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                        }
                    }
                }
                UnknownLeaderboardType.type.name -> Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
                else -> {
                    Log.logError(logTag, unknownTypePrefix + leaderboardTypeName)
                    Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                }
            }
        } catch (e: ApolloException) {
            Log.logError(logTag, errorLogPrefix + e.localizedMessage)
            Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_INTERNAL)
        }
    }
}
