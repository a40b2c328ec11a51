package com.netflix.nfgsdk.internal.stats

import android.os.SystemClock
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.StatItem
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.nfgsdk.internal.stats.db.Stat
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class StatsUtil {
    internal companion object {

        private val TTL_MILLIS = TimeUnit.HOURS.toMillis(6) // 6 hours

        fun newGuid(): String {
            return UUID.randomUUID().toString()
        }

        fun elapsedRealtime(): Long {
            return SystemClock.elapsedRealtime()
        }

        fun ttlMillis(): Long {
            return TTL_MILLIS
        }

        // A stat without a timestamp, or one younger than the TTL, may still be submitted
        fun isSubmittable(stat: Stat): Boolean {
            return stat.firstSyncTimestamp == 0L || elapsedRealtime() < stat.firstSyncTimestamp + ttlMillis()
        }

        fun toStatItem(stat: Stat): StatItem {
            val result = StatItem()
            result.name = stat.name
            result.value = stat.value
            return result
        }

        fun aggregatedStatResult(
            status: StatsStatus,
            aggregatedStat: AggregatedStat? = null
        ): Stats.AggregatedStatResult {
            val result = Stats.AggregatedStatResult()
            result.status = status
            result.aggregatedStat = aggregatedStat
            return result
        }

        fun submitStatResult(
            status: StatsStatus,
            stat: Stat,
            aggregatedStat: AggregatedStat?
        ): Stats.SubmitStatResult {
            val result = Stats.SubmitStatResult()
            result.status = status
            result.submittedStat = toStatItem(stat)
            result.aggregatedStat = aggregatedStat
            return result
        }

        fun submitStatResult(
            status: StatsStatus,
            statItem: StatItem,
            aggregatedStat: AggregatedStat? = null
        ): Stats.SubmitStatResult {
            val result = Stats.SubmitStatResult()
            result.status = status
            result.submittedStat = statItem
            result.aggregatedStat = aggregatedStat
            return result
        }

        fun submitStatResults(status: StatsStatus, statsList: List<Stat>): List<Stats.SubmitStatResult> {
            val result = ArrayList<Stats.SubmitStatResult>()
            for (stat in statsList) {
                result.add(submitStatResult(status, toStatItem(stat)))
            }
            return result
        }

        fun toClStatItem(stat: Stat): com.netflix.cl.model.game.StatItem {
            return com.netflix.cl.model.game.StatItem(stat.name, stat.profileGuid, stat.value.toString())
        }

        // The names the stats logger and store call them by.
        fun values(stat: Stat) = toClStatItem(stat)

        fun NetworkError() = elapsedRealtime()

        fun toStat(statItem: StatItem, profileGuid: String): Stat {
            return Stat(
                uniqueKey = newGuid(), profileGuid = profileGuid, name = statItem.name,
                value = statItem.value, timestamp = elapsedRealtime()
            )
        }
    }
}

/** The name the stats logger and store give [StatsUtil]. */
internal typealias values = StatsUtil
