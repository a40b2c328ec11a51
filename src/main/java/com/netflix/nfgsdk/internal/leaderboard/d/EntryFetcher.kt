package com.netflix.nfgsdk.internal.leaderboard.d

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.logWx
import com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError as LeaderboardEntryQuery
import com.netflix.nfgsdk.internal.leaderboard.b.AuthFailureError as LeaderboardEntryImpl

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
    private fun LeaderboardEntryQuery.JSONException?.toEntryResult(): Leaderboards.LeaderboardEntryResult {
        return try {
            val name = this?.JSONException()
            when (name) {
                logWx.values.AuthFailureError().name -> {
                    // name matches only when this is non-null, so this !! cannot throw.
                    val otherNode = this!!.valueOf()
                    val entryNode = otherNode?.AuthFailureError()
                    when (entryNode?.valueOf()) {
                        ExtLogger.NetworkError.valueOf().name ->
                            entryNode!!.values()?.let { scoreNode ->
                                val status = LeaderboardStatus.OK
                                // Uses the same fields, in the same order, as
                                // LeaderboardUtils.parseEntries, so keep the two in step. If
                                // toLong throws, the exception escapes this function, because only
                                // ApolloException is caught.
                                val entry = LeaderboardEntryImpl(
                                    scoreNode.AuthFailureError(),
                                    scoreNode.valueOf(),
                                    LeaderboardUtils.toLong(scoreNode.NetworkError()),
                                    scoreNode
                                        .values().AuthFailureError()
                                        .AuthFailureError(),
                                    scoreNode.values().AuthFailureError()
                                        .JSONException()?.AuthFailureError()
                                        ?.NetworkError(),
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
                        reinitForVppa.JSONException.NetworkError().name ->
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

                Logger.JSONException.JSONException().name ->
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
        userAgent.NetworkError()
            .values(LeaderboardEntryQuery(leaderboardName))
            .dataAssertNoErrors()
            .values()
            .toEntryResult()
}
