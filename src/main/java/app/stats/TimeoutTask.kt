package app.stats

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import java.util.TimerTask

class TimeoutTask(private val service: StatsSubmitter, private val key: String) : TimerTask() {

    override fun run() {
        Log.logDebug(logTag, timeoutMessage)
        val pending = service.pendingStats.get(key) as PendingSubmit?
        if (pending != null) {
            service.completeStat(
                NetflixResult.withError(-6, timeoutMessage),
                pending.stat
            )
        }
    }

    companion object {
        val logTag: String = StatsStrings.decode("")
        val timeoutMessage: String = StatsStrings.decode("")
    }

}
