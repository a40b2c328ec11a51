package com.netflix.games.progression.stats

import com.netflix.games.Callback

/** Stats: submit records (queued or at once) and read a stat's aggregate. */
interface StatsApi {
    fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>)

    fun submitStatRecord(record: StatRecord)

    fun submitStatRecordNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>)
}
