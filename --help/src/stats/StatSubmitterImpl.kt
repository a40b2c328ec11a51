package stats

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import app.graphql.model.StatOutcomeEntry
import app.graphql.model.StatRecordRequest
import app.graphql.model.StatSubmitData
import kotlinx.coroutines.runBlocking
import app.stats.StatRecordMapper
import app.stats.StatRecordOptions
import com.netflix.nfgsdk.internal.graphql.data.b.Platform.ErrorReporter as ErrorObjectType
import com.netflix.nfgsdk.internal.graphql.data.b.SubmitStatValueInput as StatRecordInput
import com.netflix.nfgsdk.internal.graphql.data.b.ArchivedStatDefinitionError as SubmitErrorObjectType
import com.netflix.nfgsdk.internal.graphql.data.b.NGPStatSubmitStatValueSuccessType as SubmitSuccessObjectType

internal class StatSubmitterImpl(
    @JvmField val userAgent: UserAgent,
    @JvmField val stats: List<Stat>,
    @JvmField val profileGuid: String?,
) : StatSubmitter {

    @JvmField
    val statRequest = stats.map {
                StatRecordInput(it.category, it.createdAt.toInt(), it.playerId)
            }.let { StatRecordRequest(it) }

    override fun submitStats(): List<NetflixResult<SubmitStatRecordResult>> = runBlocking {
        Log.logDebug(SubmitStatsCoroutine.logTag, SubmitStatsCoroutine.startMessage)
        for (stat in stats) {
            Log.logDebug(SubmitStatsCoroutine.logTag, stat.toString())
        }

        var response: ApolloResponse<StatSubmitData>? = null
        try {
            response = userAgent.graphQLRepository.mutate(statRequest, StatRecordOptions.DEFAULT, profileGuid)
            mapResults(response.dataAssertNoErrors.ngpStat_submitStatValuesAsInts)
        } catch (e: ApolloException) {
            Log.logError(SubmitStatsCoroutine.logTag, SubmitStatsCoroutine.errorPrefix + e.localizedMessage)
            var code = -1
            if (e !is ApolloNetworkException) {
                if (response != null && !response.errors.isNullOrEmpty()) {
                    // Only an error carrying the expected extension value maps to -8
                    if (response.errors?.firstOrNull {
                            it.extensions?.get(SubmitStatsCoroutine.extensionKey) ==
                                    SubmitStatsCoroutine.extensionValue
                        } != null
                    ) {
                        code = -8
                    }
                }
            } else {
                code = -7
            }
            throw StatsException(code, e)
        }
    }

    private fun mapResults(
        statResults: List<StatOutcomeEntry>?,
    ): List<NetflixResult<SubmitStatRecordResult>> =
        if (statResults == null || statResults.size != stats.size) {
            Log.logError(
                StatSubmitterFactory.decodeString(""), StatSubmitterFactory.decodeString("") + statResults?.size +
                        StatSubmitterFactory.decodeString("") + stats.size
            )
            StatRecordMapper.errorResults(-1, stats)
        } else ArrayList<NetflixResult<SubmitStatRecordResult>>().apply l@{
            stats.indices.forEach {
                val result = statResults[it]
                when (result.__typename) {
                    SubmitSuccessObjectType.type.name -> {
                        val stat = result.statOutcome.summary
                            ?.let { node ->
                                AggregatedStat(node.statDefinitionName, node.aggregatedStatValue)
                            }
                        this@l.add(
                            NetflixResult.withData(
                                SubmitStatRecordResult(
                                    StatRecordMapper.toStatRecord(
                                        stats[it]
                                    ), stat
                                )
                            )
                        )
                    }

                    ErrorObjectType.type.name ->
                        this@l.add(
                            NetflixResult.withError(
                                -3001,
                                StatSubmitterFactory.decodeString("") +
                                        stats[it].category +
                                        StatSubmitterFactory.decodeString("")
                            )
                        )

                    SubmitErrorObjectType.type().name ->
                        this@l.add(
                            NetflixResult.withError(
                                -3003,
                                StatSubmitterFactory.decodeString("") +
                                        stats[it].category +
                                        StatSubmitterFactory.decodeString("")
                            )
                        )

                    else -> {
                        Log.logError(
                            StatSubmitterFactory.decodeString(""),
                            StatSubmitterFactory.decodeString("") + result.__typename
                        )
                        this@l.add(
                            NetflixResult.withError(
                                -1,
                                StatSubmitterFactory.decodeString("") +
                                        stats[it].category + StatSubmitterFactory.decodeString("") +
                                        stats[it].createdAt + '}'
                            )
                        )
                    }
                }
            }
        }

    companion object
}
