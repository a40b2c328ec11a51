package app.stats

import com.netflix.games.Callback
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult

/** The stats service behind the public stats API: [ProgressionStats] hands each call on to it. */
interface StatsApi {
    fun submitRecord(record: StatRecord)

    fun submitRecordNow(record: StatRecord, callback: Callback<SubmitStatRecordResult>)

    fun fetchStat(statName: String, callback: Callback<AggregatedStat>)
}

/** [ProgressionStats]' name for the same service. */
typealias StatsService = StatsApi

/** Told when the signed-in profiles change, so that pending stats are sent for the right one. */
interface ProfileListener {
    fun refreshProfiles()
}

/** [SafeHandler]'s name for the submitter it reports failures to. */
typealias SubmitErrorListener = ProfileListener

/** The package's strings, read through its decoder in [NetworkChangeCallback]. */
object StatsStrings {
    @JvmStatic
    fun decode(s: String): String = NetworkChangeCallback.decode(s)
}
