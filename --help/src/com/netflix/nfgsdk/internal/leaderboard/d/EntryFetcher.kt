package com.netflix.nfgsdk.internal.leaderboard.d

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardEntryNotFoundErrorType
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError as LeaderboardEntryQuery
import com.netflix.nfgsdk.internal.leaderboard.b.LeaderboardEntryImpl

/**
 * Fetches a single entry from the leaderboard named leaderboardName.
 */
internal class EntryFetcher(
    private val leaderboardName: String,
    private val userAgent: UserAgent,
) {

    /**
     * Two-level dispatch. The outer typename separates success from an unknown leaderboard, and
     * the inner typename separates an entry from entry-not-found. Every non-OK result has a null
     * entry.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun LeaderboardEntryQuery.NgpLeaderboard?.toEntryResult(): Leaderboards.LeaderboardEntryResult {
        return try {
            val name = this?.__typename
            when (name) {
                NGPLeaderboardType.type.name -> {
                    // name matches only when this is non-null, so this !! cannot throw.
                    val otherNode = this!!.onNGPLeaderboard
                    val entryNode = otherNode?.currentPlayerEntry
                    when (entryNode?.__typename) {
                        ExtLogger.type.name ->
                            entryNode!!.leaderboardEntry?.let { scoreNode ->
                                val status = LeaderboardStatus.OK
                                // Uses the same fields, in the same order, as
                                // LeaderboardUtils.parseEntries, so keep the two in step. If
                                // toLong throws, the exception escapes this function, because only
                                // ApolloException is caught.
                                val entry = LeaderboardEntryImpl(
                                    scoreNode.position,
                                    scoreNode.rank,
                                    LeaderboardUtils.toLong(scoreNode.statValue),
                                    scoreNode
                                        .player.publicUser
                                        .id,
                                    scoreNode.player.publicUser
                                        .publicIdentity?.handle
                                        ?.fullHandle,
                                )

                                Leaderboards.LeaderboardEntryResult().also {
                                    it.status = status
                                    it.leaderboardEntry = entry
                                }
                            } ?: Leaderboards.LeaderboardEntryResult().also {
                                // The typename says an entry exists, but the score node is
                                // missing.
                                it.status = LeaderboardStatus.ERROR_UNKNOWN
                                it.leaderboardEntry = null
                            }

                        // This gives the same status as LeaderboardUtils.parseServerError for this
                        // typename.
                        NGPLeaderboardEntryNotFoundErrorType.type.name ->
                            Leaderboards.LeaderboardEntryResult().also {
                                it.status = LeaderboardStatus.ERROR_ENTRY_NOT_FOUND
                                it.leaderboardEntry = null
                            }

                        else -> {
                            // A missing entry node ends up here, because its null typename matches
                            // neither branch.
                            Leaderboards.LeaderboardEntryResult().also {
                                it.status = LeaderboardStatus.ERROR_UNKNOWN
                                it.leaderboardEntry = null
                            }
                        }
                    }
                }

                Logger.type.name ->
                    Leaderboards.LeaderboardEntryResult().also {
                        it.status = LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD
                        it.leaderboardEntry = null
                    }

                else -> {
                    Leaderboards.LeaderboardEntryResult().also {
                        it.status = LeaderboardStatus.ERROR_UNKNOWN
                        it.leaderboardEntry = null
                    }
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is mapped here. Other exceptions propagate to the caller of
            // fetchEntry.
            Leaderboards.LeaderboardEntryResult().also {
                it.status = LeaderboardStatus.ERROR_INTERNAL
                it.leaderboardEntry = null
            }
        }
    }

    suspend fun fetchEntry(
    ): Leaderboards.LeaderboardEntryResult =
        userAgent.graphQLRepository
            .query(LeaderboardEntryQuery(leaderboardName))
            .dataAssertNoErrors
            .ngpLeaderboard
            .toEntryResult()
}
