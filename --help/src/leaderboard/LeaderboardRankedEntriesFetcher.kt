package leaderboard

import com.netflix.nfgsdk.internal.graphql.data.ParseError as EntriesQuery
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import leaderboard2.LeaderboardResult as LeaderboardQueryResultsList

class LeaderboardRankedEntriesFetcher(val leaderboardId: String, val count: Int, val userAgent: UserAgent) {

    suspend fun fetchRankedEntries(): Leaderboards.LeaderboardEntriesResult {
        val query = EntriesQuery(leaderboardId, count)
        val responseData = userAgent.graphQLRepository.query(query).dataAssertNoErrors

        val node = responseData.ngpLeaderboard

        val queryResultsList: LeaderboardQueryResultsList = with (LeaderboardQueries) {
            toLeaderboardResult(node?.__typename, node?.onNGPLeaderboard?.topEntries?.leaderboardEntries)
        }

        return Leaderboards.LeaderboardEntriesResult(
            queryResultsList.page,
            queryResultsList.status
        )
    }

    companion object {
         internal lateinit var userAgentNullMessage: String

         internal lateinit var illegalStateMessage: String

         internal lateinit var nullCheckMessage: String

         init {
             LeaderboardInfoContinuation.decodeKey = 7159
             initStrings(false)
         }

         /** Decodes the string constants; a true argument runs the decoding once more beforehand. */
         fun initStrings(reinitialize: Boolean) {
             if (reinitialize) {
                 initStrings(false)
             }
             userAgentNullMessage = LeaderboardInfoContinuation.decodeString("")
             nullCheckMessage = LeaderboardInfoContinuation.decodeString("")
             illegalStateMessage = LeaderboardInfoContinuation.decodeString("")
         }
    }
}
