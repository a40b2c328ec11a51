package leaderboard

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.leaderboards.internal.LeaderboardEntry
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery
import com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import leaderboard2.LeaderboardEntryImpl
import leaderboard2.LeaderboardPageImpl

/** Fetches up to count entries after (FORWARD) or before (BACKWARD) the cursor. */
class LeaderboardMoreEntriesFetcher(
    val leaderboardId: String,
    val cursor: String,
    val count: Int,
    val direction: FetchDirection,
    val userAgent: UserAgent
) {
    suspend fun fetchEntries(): Leaderboards.LeaderboardEntriesResult {
        val typename: String?
        val entries: LeaderboardEntries?
        if (direction == FetchDirection.FORWARD) {
            val leaderboard = userAgent.graphQLRepository
                .query(LeaderboardMoreEntriesForwardQuery(leaderboardId, count, cursor)).dataAssertNoErrors.ngpLeaderboard
            typename = leaderboard?.__typename
            entries = leaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries
        } else {
            val leaderboard = userAgent.graphQLRepository
                .query(LeaderboardMoreEntriesBackwardQuery(leaderboardId, count, cursor)).dataAssertNoErrors.ngpLeaderboard
            typename = leaderboard?.__typename
            entries = leaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries
        }
        return try {
            when (typename) {
                NGPLeaderboardType.type.name -> Leaderboards.LeaderboardEntriesResult(toPage(entries), LeaderboardStatus.OK)
                Logger.type.name -> Leaderboards.LeaderboardEntriesResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
                else -> Leaderboards.LeaderboardEntriesResult(null, LeaderboardStatus.ERROR_UNKNOWN)
            }
        } catch (e: ApolloException) {
            Leaderboards.LeaderboardEntriesResult(null, LeaderboardStatus.ERROR_INTERNAL)
        }
    }

    private fun toPage(entries: LeaderboardEntries?): LeaderboardPageImpl {
        val pageInfo = entries?.pageInfo?.pageInfo
        val list = ArrayList<LeaderboardEntry>()
        for (edge in entries?.edges.orEmpty()) {
            val node = edge.node
            if (node.__typename != ExtLogger.type.name) continue
            val entry = node.leaderboardEntry
            val user = entry.player.publicUser
            list.add(LeaderboardEntryImpl(entry.position, entry.rank, LeaderboardQueries.toLongValue(entry.statValue),
                user.id, user.publicIdentity?.handle?.fullHandle))
        }
        return LeaderboardPageImpl(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage == true,
            pageInfo?.hasPreviousPage == true, list)
    }
}
