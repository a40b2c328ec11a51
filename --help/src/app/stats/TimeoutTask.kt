package app.stats

import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.mediaclient.Log
import java.util.TimerTask

internal class TimeoutTask(private val service: StatsSubmitter, private val key: String) : TimerTask() {

    override fun run() {
        Log.logDebug(logTag, timeoutMessage)
        val pending = service.pendingStats.get(key) as PendingSubmit?
        if (pending != null) {
            service.completeStat(
                NetflixResult.withError<SubmitStatRecordResult>(-6, timeoutMessage),
                pending.stat
            )
        }
    }

    companion object {
        val logTag: String = StatsStrings.decode("")
        val timeoutMessage: String = StatsStrings.decode("")
    }

}
