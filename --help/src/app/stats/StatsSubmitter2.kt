package app.stats

import android.os.SystemClock
import com.netflix.cl.model.game.StatItem
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import java.util.UUID

internal class StatsSubmitter2 private constructor() {

    private fun toResult(code: Int?, record: StatRecord, aggregatedOverrides: AggregatedStat? = null): NetflixResult<SubmitStatRecordResult> =
        if (code != null) {
            NetflixResult.withError(code)
        } else {
            NetflixResult.withData(SubmitStatRecordResult(record, aggregatedOverrides))
        }

    fun toStatRecord(stat: Stat): StatRecord = StatRecord(stat.category, stat.createdAt.toInt())

    fun toStat(rec: StatRecord, profileGuid: String) =
        Stat(newUuid(), profileGuid, rec.name, rec.value.toLong(), nowMs(), 0, 0L)

    fun newUuid() =
        UUID.randomUUID().toString()

    fun submitAll(code: Int?, statsList: List<Stat>): List<NetflixResult<SubmitStatRecordResult>> =
        statsList.mapTo(ArrayList()) {
            val mapper = StatRecordMapper.instance
            mapper.toResult(code, mapper.toStatRecord(it))
        }

    fun toStatItem(stat: Stat) =
        StatItem(stat.category, stat.playerId, stat.createdAt.toInt().toString())

    fun nowMs(): Long =
        SystemClock.elapsedRealtime()

    fun staleAfterMillis() =
        StatRecordMapper.staleIntervalMillis

    fun isWithinSyncWindow(stat: Stat) =
        if (stat.syncedAt != 0L) nowMs() < stat.syncedAt + staleAfterMillis() else true

    // The submitter's names for the members above.
    fun toEvent(stat: Stat) = toStatItem(stat)

    fun isRetryable(stat: Stat) = isWithinSyncWindow(stat)

    fun now() = nowMs()

    companion object {
        var decodeState: Int = 2575

        @JvmField
        val instance = StatsSubmitter2()

        /** How long a stat that the service refused keeps being retried: a week. */
        val staleIntervalMillis: Long = java.util.concurrent.TimeUnit.DAYS.toMillis(7)

        fun errorResults(code: Int?, stats: List<Stat>) = instance.submitAll(code, stats)

        fun toStatRecord(stat: Stat) = instance.toStatRecord(stat)
    }
}

/** The stat mapper's name where its callers use it. */
internal typealias StatRecordMapper = StatsSubmitter2
