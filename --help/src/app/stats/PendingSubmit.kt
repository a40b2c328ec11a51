package app.stats

import com.netflix.games.Callback
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import java.util.TimerTask

internal class PendingSubmit(
    val callback: Callback<SubmitStatRecordResult>,
    val stat: Stat,
    val timerTask: TimerTask
) {

    override fun toString(): String {
        return StringBuilder(toStringPrefix).append(callback).append(statSeparator).append(stat).append(
            timerSeparator
        ).append(timerTask).append(')').toString()
    }

    override fun hashCode(): Int {
        var result = callback.hashCode()
        result = result * 31 + stat.hashCode()
        return result * 31 + timerTask.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PendingSubmit) {
            return false
        }
        if (callback != other.callback) {
            return false
        }
        if (stat != other.stat) {
            return false
        }
        return timerTask == other.timerTask
    }

    companion object {
        val toStringPrefix: String = StatsStrings.decode("")
        val statSeparator: String = StatsStrings.decode("")
        val timerSeparator: String = StatsStrings.decode("")
    }

}
