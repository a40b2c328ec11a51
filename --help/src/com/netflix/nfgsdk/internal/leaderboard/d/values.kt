package com.netflix.nfgsdk.internal.leaderboard.d

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.leaderboard.b.LeaderboardEntriesResponse
import com.netflix.nfgsdk.internal.graphql.data.ServerError as LeaderboardPlayerCenteredEntriesQuery

/**
 * Fetches up to maxEntries entries around the current player's entry on the leaderboard.
 */
internal class values(
    private val leaderboardName: String,
    private val maxEntries: Int,
    private val userAgent: UserAgent,
) {
    suspend fun valueOf(): LeaderboardEntriesResponse {
        val leaderboard = userAgent.graphQLRepository
            .query(LeaderboardPlayerCenteredEntriesQuery(leaderboardName, maxEntries))
            .dataAssertNoErrors
            .ngpLeaderboard
        return LeaderboardUtils.parseServerError(
            leaderboard?.__typename,
            leaderboard?.onNGPLeaderboard?.playerCentricEntries
        )
    }
}
