package app.stats

import com.netflix.games.Callback
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.StatsApi
import com.netflix.games.progression.stats.SubmitStatRecordResult

class ProgressionStats internal constructor(service: StatsSubmitter) : StatsApi {

    @JvmField
    val service: StatsService = service

    override fun getAggregatedStat(
        name: String, callback: Callback<AggregatedStat>
    ) {
        (service as StatsSubmitter).fetchStat(name, callback)
    }

    override fun submitStatRecord(record: StatRecord) {
        (service as StatsSubmitter).submitRecord(record)
    }

    override fun submitStatRecordNow(
        record: StatRecord, callback: Callback<SubmitStatRecordResult>
    ) {
        (service as StatsSubmitter).submitRecordNow(record, callback)
    }

}
