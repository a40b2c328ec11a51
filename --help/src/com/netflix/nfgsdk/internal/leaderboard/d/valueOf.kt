package com.netflix.nfgsdk.internal.leaderboard.d

import com.netflix.android.api.common.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery
import com.netflix.nfgsdk.internal.leaderboard.b.LeaderboardEntriesResponse

/**
 * Fetches up to maxEntries entries after (FORWARD) or before (BACKWARD) the cursor.
 */
internal class valueOf(
    private val leaderboardName: String,
    private val cursor: String,
    private val maxEntries: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent,
) {
    suspend fun JSONException(): LeaderboardEntriesResponse {
        val repository = userAgent.graphQLRepository
        return when (direction) {
            FetchDirection.FORWARD -> {
                val leaderboard = repository
                    .query(LeaderboardMoreEntriesForwardQuery(leaderboardName, maxEntries, cursor))
                    .dataAssertNoErrors
                    .ngpLeaderboard
                LeaderboardUtils.parseByTypename(
                    leaderboard?.__typename,
                    leaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries
                )
            }
            FetchDirection.BACKWARD -> {
                val leaderboard = repository
                    .query(LeaderboardMoreEntriesBackwardQuery(leaderboardName, maxEntries, cursor))
                    .dataAssertNoErrors
                    .ngpLeaderboard
                LeaderboardUtils.parseByTypename(
                    leaderboard?.__typename,
                    leaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries
                )
            }
        }
    }
}
