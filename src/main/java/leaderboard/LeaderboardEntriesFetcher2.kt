/*
 * Runs a leaderboard list query for one leaderboard id and entry count through the GraphQL
 * repository taken from the user agent, and turns the reply into a LeaderboardEntriesResult. The
 * leaderboard typename and page items from the reply go to LeaderboardQueries.toLeaderboardResult,
 * and its status and optional page are wrapped unchanged. Loading the class runs the companion
 * init, which sets the decode key on LeaderboardInfoContinuation and only then fills the three
 * private strings.
 */
package leaderboard

import app.graphql.model.ListQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import leaderboard2.LeaderboardPageImpl as PagePlaintextData

class LeaderboardEntriesFetcher2(
    val leaderboardId: String,
    val entryCount: Int,
    val userAgent: UserAgent
) {
    suspend fun fetchEntries(): Leaderboards.LeaderboardEntriesResult {
        val listQuery = ListQuery(leaderboardId, entryCount)
        val graphQLRepository: GraphQLRepository = userAgent.getGraphQLRepository()
        // This call suspends. dataAssertNoErrors throws instead of returning when the response has
        // errors or no data. The cast below throws ClassCastException if the data is not an
        // ItemWrapper.
        val response: ApolloResponse<com.apollographql.apollo3.api.Query.Data> =
            graphQLRepository.execute(listQuery)
        // The query's adapter reads its data as ItemWrapper.
        val data = response.dataAssertNoErrors as app.graphql.model.ItemWrapper
        val queries = LeaderboardQueries
        // Safe calls pass null items when leaderboard, onNGPLeaderboard or leaderboardPageNode is
        // null. The typename is null only when leaderboard itself is null.
        val itemsData =
            queries.toLeaderboardResult(
                data.leaderboard?.__typename,
                data.leaderboard?.onNGPLeaderboard?.leaderboardPageNode?.items
            )
        val leaderboardStatus: LeaderboardStatus = itemsData.status
        val pagePlaintextData: PagePlaintextData? = itemsData.page
        return Leaderboards.LeaderboardEntriesResult(pagePlaintextData, leaderboardStatus)
    }

    companion object {
        private lateinit var leaderboardIdArgName: String
        private lateinit var userAgentArgName: String
        private lateinit var illegalStateMessage: String

        init {
            // The key is assigned before initStrings, so every decodeString call made there runs
            // after it is in place.
            LeaderboardInfoContinuation.decodeKey = 7159
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            leaderboardIdArgName = LeaderboardInfoContinuation.decodeString("")
            userAgentArgName = LeaderboardInfoContinuation.decodeString("")
            illegalStateMessage = LeaderboardInfoContinuation.decodeString("")
        }
    }
}
