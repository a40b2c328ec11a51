package com.netflix.nfgsdk.internal.stats.a

import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.stats.StatsException
import com.netflix.nfgsdk.internal.stats.StatsUtil
import com.netflix.nfgsdk.internal.stats.db.Stat
import stats.StatSubmitterFactory

/**
 * Submits one profile's batch of stats for the stats manager through the stat submitter of
 * [StatSubmitterFactory], and answers one result per stat, in batch order. A failure of the whole
 * batch is thrown as a [StatsException] carrying its status.
 */
class values private constructor(private val userAgent: UserAgent, private val stats: List<Stat>) {

    fun AuthFailureError(): List<Stats.SubmitStatResult> {
        // The batch is read per profile, so every stat carries the same profile.
        val submitted = stats.map {
            com.netflix.games.progression.stats.db.Stat(
                it.uniqueKey, it.profileGuid, it.name, it.value, it.timestamp, it.retries, it.firstSyncTimestamp)
        }
        val results = try {
            StatSubmitterFactory.createSubmitter(userAgent, submitted, stats.firstOrNull()?.profileGuid).submitStats()
        } catch (e: com.netflix.games.progression.stats.StatsException) {
            throw StatsException(statusOf(e.errorCode), e.message ?: "", e)
        }
        return results.mapIndexed { index, result ->
            val data = result.data
            if (data == null) {
                StatsUtil.submitStatResult(statusOf(result.error?.code), stats[index], null)
            } else {
                val aggregatedStat = data.aggregatedStat?.let { fetched ->
                    AggregatedStat().also { it.value = fetched.value.toLong() }
                }
                StatsUtil.submitStatResult(StatsStatus.OK, stats[index], aggregatedStat)
            }
        }
    }

    companion object values_3 {
        fun valueOf(userAgent: UserAgent, stats: List<Stat>): values = values(userAgent, stats)

        // The submitter answers -7 for a network failure and -8 when the service reports stats
        // unavailable; every other code is unknown.
        private fun statusOf(code: Int?): StatsStatus = when (code) {
            -7 -> StatsStatus.ERROR_NETWORK
            -8 -> StatsStatus.ERROR_UNAVAILABLE
            else -> StatsStatus.ERROR_UNKNOWN
        }
    }
}
