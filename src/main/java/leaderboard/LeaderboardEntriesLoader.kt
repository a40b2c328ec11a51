/*
 * Loads leaderboard entries with a PagedQuery for one leaderboard id and entry count, run through
 * the user agent's GraphQL repository. It returns the status and optional page that
 * LeaderboardQueries.toLeaderboardResult derives from the response record. The response is typed
 * as ContainerData, so unlike LeaderboardEntriesFetcher2 no cast is needed. The companion init
 * sets LeaderboardInfoContinuation.decodeKey before initStrings fills its three private strings.
 */
package leaderboard

import app.graphql.model.PagedQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.netflix.games.leaderboards.internal.LeaderboardStatus
import com.netflix.games.leaderboards.internal.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import leaderboard2.LeaderboardPageImpl as PagePlaintextData

class LeaderboardEntriesLoader(
    val leaderboardId: String,
    val entryCount: Int,
    val userAgent: UserAgent
) {
    suspend fun loadEntries(): Leaderboards.LeaderboardEntriesResult {
        val pagedQuery = PagedQuery(leaderboardId, entryCount)
        val graphQLRepository: GraphQLRepository = userAgent.getGraphQLRepository()
        val response: ApolloResponse<app.graphql.model.ContainerData> =
            graphQLRepository.execute(pagedQuery)
        val queries = LeaderboardQueries
        // dataAssertNoErrors is read once per argument and throws when the response carries errors
        // or no data. A null record gives null for both arguments, while a null conditionalValue
        // or node makes only the items null.
        val itemsData =
            queries.toLeaderboardResult(
                response.dataAssertNoErrors.record?.__typename,
                response.dataAssertNoErrors.record?.conditionalValue?.node?.items
            )
        val leaderboardStatus: LeaderboardStatus = itemsData.status
        val pagePlaintextData: PagePlaintextData? = itemsData.page
        return Leaderboards.LeaderboardEntriesResult(pagePlaintextData, leaderboardStatus)
    }

    companion object {
        private lateinit var userAgentArgName: String
        private lateinit var illegalStateMessage: String
        private lateinit var leaderboardIdArgName: String

        init {
            LeaderboardInfoContinuation.decodeKey = 7159
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            userAgentArgName = LeaderboardInfoContinuation.decodeString("")
            illegalStateMessage = LeaderboardInfoContinuation.decodeString("")
            leaderboardIdArgName = LeaderboardInfoContinuation.decodeString("")
        }
    }
}
