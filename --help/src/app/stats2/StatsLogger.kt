package app.stats2

import app.controller.GameSessionAgent
import app.controller.ProfileRef
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.StatEventCompleted
import com.netflix.cl.model.event.discrete.game.SummarizeStatDB
import com.netflix.cl.model.game.StatDbRecord
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.model.game.StatsService
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.stats.db.Stat

internal class StatsLogger(sessionAgent: GameSessionAgent?) : StatsListener {
    private val provider: ProfileRef? = sessionAgent

    override fun logStats(stats: ArrayList<Stat>) {
        val statsToLog: ArrayList<StatDbRecord> = ArrayList()
        stats.take(50)
            .forEach { stat ->
                val statItem = StatItem(
                    stat.category,
                    stat.playerId,
                    stat.createdAt.toString()
                )
                statsToLog.add(
                    StatDbRecord(
                        stat.syncedAt.toString(),
                        statItem,
                        stat.statName,
                        stat.value.toLong()
                    )
                )
            }

        Logger.logEvent(
            SummarizeStatDB(
                statsToLog.toTypedArray(),
                userId
            )
        )
    }

    override fun logStatError(name: String, errorCode: Int) {
        val statItem = StatItem(name, null, "")
        Logger.logEvent(
            StatEventCompleted(
                statItem,
                StatsService.fetchAggregatedStat,
                0L,
                ErrorCodes.getErrorString(errorCode),
                this.userId
            )
        )
    }

    fun getProvider(): String? = userId

    private val userId: String?
        get() {
            return provider?.let { (it as GameSessionAgent).sessionId }
        }
}
