package com.netflix.nfgsdk.internal.stats.b

import com.netflix.android.api.stats.StatsStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.StatEventCompleted
import com.netflix.cl.model.event.discrete.game.StatEventStarted
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.model.game.StatsService
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.cl.util.ExtCLUtils
import com.netflix.nfgsdk.internal.stats.db.Stat
import com.netflix.nfgsdk.internal.stats.values

/** [StatsLogger] is responsible for client-log pushing the stat events
 * that occur while stats are submitted and fetched.
 */
internal class StatsLogger {
    /**
     * The companion itself implements StatsListener, so StatsLogger can be passed wherever a
     * listener is expected without creating an instance.
     */
    companion object : StatsListener {
        override fun logStatCompleted(
            stat: Stat,
            status: String,
            useOpportune: Boolean
        ) {
            // The retry count is read when completion is logged, so it covers every attempt
            // recorded so far; useOpportune selects submitStatNow over submitStat.
            Logger.logEvent(
                StatEventCompleted(
                    values.values(stat),
                    if (useOpportune) StatsService.submitStatNow else StatsService.submitStat,
                    stat.retries.toLong(),
                    status,
                    null
                )
            )
        }

        override fun logFetchStarted(statName: String) {
            // A fetch knows only the stat name, so its item carries no value and an empty third
            // field.
            Logger.logEvent(
                StatEventStarted(
                    StatItem(statName, null, ""),
                    StatsService.fetchAggregatedStat,
                    null
                )
            )
        }

        override fun logSubmitStarted(
            stat: Stat,
            useOpportune: Boolean
        ) {
            Logger.logEvent(
                StatEventStarted(
                    values.values(stat),
                    if (useOpportune) StatsService.submitStatNow else StatsService.submitStat,
                    null
                )
            )
        }

        override fun logFetchCompleted(
            statName: String,
            status: String
        ) {
            // Fetch completions always report zero retries, because fetches keep no retry counter
            // here.
            Logger.logEvent(
                StatEventCompleted(
                    StatItem(statName, null, ""),
                    StatsService.fetchAggregatedStat,
                    0L,
                    status,
                    null
                )
            )
        }

        override fun logError(
            status: StatsStatus,
            throwable: Throwable
        ) {
            Logger.logEvent(
                ErrorOccurred(
                    ErrorType.statsApi,
                    com.netflix.cl.model.game.mobile.Error(
                        status.name,
                        status.value.toString(),
                        false,
                        ExtCLUtils.toError(status.name, throwable)
                    )
                )
            )
        }
    }
}
