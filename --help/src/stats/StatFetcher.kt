package stats

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.mediaclient.service.user.UserAgent
import app.graphql.model.AggregatedStatRequest
import app.graphql.model.AggregatedStatResponse
import kotlinx.coroutines.runBlocking
import app.schema.types.BetaObjectType
import app.schema.types.PoppyObjectType as ErrorObjectType
import app.schema.types.LotusObjectType

class StatFetcher(@JvmField val userAgent: UserAgent) {

    fun fetchAggregatedStat(statName: String): NetflixResult<AggregatedStat> = runBlocking {
        var response: ApolloResponse<AggregatedStatResponse>? = null
        try {
            val request = AggregatedStatRequest(statName)
            response = userAgent.graphQLRepository.query(request)
            val node = response.dataAssertNoErrors.aggregatedStat
            when (node?.__typename) {
                LotusObjectType.objectType.name -> {
                    val nodeStat = node!!.aggregatedStatOutcome.header
                    if (nodeStat != null) {
                        NetflixResult.withData(AggregatedStat(nodeStat.statDefinitionName, nodeStat.aggregatedStatValueAsInt))
                    } else {
                        NetflixResult.withError(-1, FetchAggregatedStat.noDataMessage)
                    }
                }

                ErrorObjectType.objectType.name ->
                    NetflixResult.withError(-3001)

                BetaObjectType.objectType.name ->
                    NetflixResult.withError(-3002)

                else -> NetflixResult.withError(-1)
            }
        } catch (e: ApolloException) {
            if (e !is ApolloNetworkException) {
                if (response == null || !response.hasErrors()) {
                    return@runBlocking NetflixResult.withError(-1)
                }
                // Only an error carrying the expected extension value maps to -8
                response.errors?.firstOrNull {
                    it.extensions?.get(FetchAggregatedStat.extensionKey) ==
                            FetchAggregatedStat.extensionValue
                } ?: return@runBlocking NetflixResult.withError(-1)
                NetflixResult.withError(-8)
            } else {
                NetflixResult.withError(-7)
            }
        }
    }

    companion object {

        internal var userAgentMessage: String = ""

        internal var statNameMessage: String = ""

        init {
            initStrings(false)
        }

        fun initStrings(encompassed: Boolean) {
            if (encompassed) {
                initStrings(false)
            }
            userAgentMessage = StatSubmitterFactory.decodeString("")
            statNameMessage = StatSubmitterFactory.decodeString("")
        }
    }
}
