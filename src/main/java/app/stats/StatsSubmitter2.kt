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

    fun toStatRecord(stat: Stat) = StatRecord(stat.category, stat.createdAt.toInt())

    fun toStat(rec: StatRecord, profileGuid: String) =
        Stat(newUuid(), profileGuid, rec.name, rec.value, nowMs(), 0, 0L)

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

    companion object {
        var decodeState: Int = 2575
    }
}
