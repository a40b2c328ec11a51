package com.netflix.nfgsdk.internal.stats.a

import app.stats.StatRecordOptions
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.SubmitStatValueInput
import com.netflix.nfgsdk.internal.graphql.data.logDx as SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.stats.StatsException
import com.netflix.nfgsdk.internal.stats.StatsUtil
import com.netflix.nfgsdk.internal.stats.db.Stat
import kotlinx.coroutines.runBlocking

/**
 * Submits one profile's batch of stats for the stats manager with the SDK's SubmitStatsBatch mutation
 * (each stat's unique key as its idempotent key) and answers one result per stat, in batch order.
 * A failure of the whole batch is thrown as a [StatsException] carrying its status.
 */
class values private constructor(private val userAgent: UserAgent, private val stats: List<Stat>) {

    fun AuthFailureError(): List<Stats.SubmitStatResult> {
        val batch = SubmitStatsBatchMutation(stats.map { SubmitStatValueInput(it.name, it.value, it.uniqueKey) })
        // The batch is read per profile, so every stat carries the same profile.
        val outcomes = try {
            runBlocking {
                userAgent.graphQLRepository.mutate(batch, StatRecordOptions.DEFAULT, stats.firstOrNull()?.profileGuid)
            }.dataAssertNoErrors.valueOf()
        } catch (e: ApolloNetworkException) {
            throw StatsException(StatsStatus.ERROR_NETWORK, e.message ?: "", e)
        } catch (e: ApolloException) {
            throw StatsException(StatsStatus.ERROR_UNKNOWN, e.message ?: "", e)
        }
        if (outcomes.size != stats.size) {
            return StatsUtil.submitStatResults(StatsStatus.ERROR_UNKNOWN, stats)
        }
        return outcomes.mapIndexed { index, outcome ->
            // An unknown or archived stat definition has no success part.
            val success = outcome.AuthFailureError().onNGPStat_SubmitStatValueSuccess
            if (success == null) {
                StatsUtil.submitStatResult(StatsStatus.ERROR_UNKNOWN, stats[index], null)
            } else {
                val aggregatedStat = AggregatedStat().also { it.value = (success.aggregatedStatValue as Number).toLong() }
                StatsUtil.submitStatResult(StatsStatus.OK, stats[index], aggregatedStat)
            }
        }
    }

    companion object values_3 {
        fun valueOf(userAgent: UserAgent, stats: List<Stat>): values = values(userAgent, stats)
    }
}
