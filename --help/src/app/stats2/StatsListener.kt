package app.stats2

import com.netflix.games.progression.stats.db.Stat

/** Logs the stored stats and failed stat reads; [StatsLogger] is the one in use. */
internal interface StatsListener {
    fun logStats(stats: ArrayList<Stat>)

    fun logStatError(name: String, errorCode: Int)
}
