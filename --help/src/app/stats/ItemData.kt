package app.stats

import app.stats2.StatsLogger
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference

/** Ends a stat read that got no answer in time: the callback, unless already answered, gets a timeout. */
internal class ItemData(
    private val callbackRef: AtomicReference<Callback<AggregatedStat>?>,
    private val submitter: StatsSubmitter,
    private val statName: String
) : TimerTask() {

    override fun run() {
        val callback = callbackRef.getAndSet(null) ?: return
        MainScope().launch {
            callback.onResult(NetflixResult.withError(-6, TimeoutTask.timeoutMessage))
        }
        (submitter.eventContext as StatsLogger).logStatError(statName, -6)
    }
}
