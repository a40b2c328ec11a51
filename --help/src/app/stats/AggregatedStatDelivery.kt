package app.stats

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat

object AggregatedStatDelivery {

    @JvmStatic
    fun deliver(
        callback: Callback<AggregatedStat>,
        result: NetflixResult<AggregatedStat>
    ) {
        callback.onResult(result)
    }

}
