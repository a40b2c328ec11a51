package stats

import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.SubmitStatRecordResult

/** Sends a batch of stored stats; one result per stat, in the batch's order. */
interface StatSubmitter {
    fun submitStats(): List<NetflixResult<SubmitStatRecordResult>>
}

/** The submitter's factory as [app.stats.StatsSubmitter] reaches it. */
object StatSubmitterFactoryHolder {
    @JvmStatic
    val instance get() = StatSubmitterFactory
}
