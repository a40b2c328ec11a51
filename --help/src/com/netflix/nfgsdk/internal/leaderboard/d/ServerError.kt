package com.netflix.nfgsdk.internal.leaderboard.d

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.leaderboard.b.LeaderboardEntriesResponse
import com.netflix.nfgsdk.internal.graphql.data.ParseError as LeaderboardTopEntriesQuery

/**
 * Fetches the top maxEntries entries of the leaderboard named leaderboardName.
 */
internal class ServerError(
    private val leaderboardName: String,
    private val maxEntries: Int,
    private val userAgent: UserAgent,
) {
    suspend fun values(): LeaderboardEntriesResponse {
        val leaderboard = userAgent.graphQLRepository
            .query(LeaderboardTopEntriesQuery(leaderboardName, maxEntries))
            .dataAssertNoErrors
            .ngpLeaderboard
        return LeaderboardUtils.parseByTypename(
            leaderboard?.__typename,
            leaderboard?.onNGPLeaderboard?.topEntries?.leaderboardEntries
        )
    }
}
