package com.netflix.nfgsdk.internal.stats.a

import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.stats.StatsUtil
import stats.StatFetcher

/**
 * Fetches the aggregated value of a stat for the stats manager, through [StatFetcher], and answers
 * in the stats API's own result form.
 */
class valueOf(private val userAgent: UserAgent) {

    fun valueOf(statName: String): Stats.AggregatedStatResult {
        val fetched = StatFetcher(userAgent).fetchAggregatedStat(statName)
        val data = fetched.data
            ?: return StatsUtil.aggregatedStatResult(statusOf(fetched.error?.code))
        val aggregatedStat = AggregatedStat()
        aggregatedStat.value = data.value.toLong()
        return StatsUtil.aggregatedStatResult(StatsStatus.OK, aggregatedStat)
    }

    // StatFetcher answers -7 for a network failure and -8 when the service reports the stat
    // unavailable; every other code is unknown.
    private fun statusOf(code: Int?): StatsStatus = when (code) {
        -7 -> StatsStatus.ERROR_NETWORK
        -8 -> StatsStatus.ERROR_UNAVAILABLE
        else -> StatsStatus.ERROR_UNKNOWN
    }
}
