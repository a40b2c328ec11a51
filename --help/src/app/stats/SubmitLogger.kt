package app.stats

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.mediaclient.Log

object SubmitLogger {

    @JvmStatic
    fun logSubmitResult(
        res: NetflixResult<SubmitStatRecordResult>,
        callback: Callback<SubmitStatRecordResult>
    ) {
        val state = res.error?.code ?: 0
        Log.logDebug(
            logTag, StringBuilder(builderPrefix).append(res.data?.submittedStat?.name).append(
                nameSeparator
            ).append(res.data?.submittedStat?.value).append(valueSuffix).append(state).toString()
        )
        callback.onResult(res)
    }

    val logTag: String = StatsStrings.decode("")
    val builderPrefix: String = StatsStrings.decode("")
    @JvmField
    val nameSeparator: String = StatsStrings.decode("")
    val valueSuffix: String = StatsStrings.decode("")

}
