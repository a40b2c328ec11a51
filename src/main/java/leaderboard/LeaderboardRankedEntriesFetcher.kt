package leaderboard

import app.graphql.model.EntriesQuery
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import leaderboard2.LeaderboardQueryResultsList

class LeaderboardRankedEntriesFetcher(val leaderboardId: String, val count: Int, val userAgent: UserAgent) {

    suspend fun fetchRankedEntries(): Leaderboards.LeaderboardEntriesResult {
        val query = EntriesQuery(leaderboardId, count)
        val responseData = userAgent.graphQLRepository.query(query).dataAssertNoErrors

        val node = responseData.node

        val queryResultsList: LeaderboardQueryResultsList = with (LeaderboardMappers) {
            queryPlayerLeaderboard(node?.__typename, node?.leaderboard?.cursor?.pageToken, node?.leaderboard?.cursor?.items)
        }

        return Leaderboards.LeaderboardEntriesResult(
            queryResultsList.leaderboardEntriesList,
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
