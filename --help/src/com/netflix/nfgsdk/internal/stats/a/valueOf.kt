package com.netflix.nfgsdk.internal.stats.a

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery
import com.netflix.nfgsdk.internal.stats.StatsUtil
import kotlinx.coroutines.runBlocking

/**
 * Fetches the aggregated value of a stat for the stats manager with the SDK's GetAggregatedStatValue
 * query, and answers in the stats API's own result form. Any other failure is thrown to the manager.
 */
class valueOf(private val userAgent: UserAgent) {

    fun valueOf(statName: String): Stats.AggregatedStatResult {
        val outcome = try {
            runBlocking { userAgent.graphQLRepository.query(GetAggregatedStatValueQuery(statName)) }
                .dataAssertNoErrors.ngpStat_aggregatedStatValue?.aggregatedStatOutcome
        } catch (e: ApolloNetworkException) {
            return StatsUtil.aggregatedStatResult(StatsStatus.ERROR_NETWORK)
        }
        // An unknown stat definition, or one with no value yet, has no success part.
        val success = outcome?.onNGPStat_StatValueSuccess
            ?: return StatsUtil.aggregatedStatResult(StatsStatus.ERROR_UNKNOWN)
        val aggregatedStat = AggregatedStat().also { it.value = (success.aggregatedStatValue as Number).toLong() }
        return StatsUtil.aggregatedStatResult(StatsStatus.OK, aggregatedStat)
    }
}
