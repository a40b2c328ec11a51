/*
 * Checks that StatRecordMapper turns a StatRecord into a stored Stat and back, and that
 * errorResults gives each stat a result with the given code. It also checks that
 * StatsUtil.isSubmittable accepts a stat first tried one hour ago but refuses one first tried
 * seven hours ago.
 */
package app.stats

import android.os.SystemClock
import com.netflix.games.progression.stats.StatRecord
import com.netflix.nfgsdk.internal.stats.StatsUtil
import com.netflix.nfgsdk.internal.stats.db.Stat
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatRulesTest {
    @Test
    fun aQueuedStatKeepsNameAndValueAndExpiresAfterItsRetryWindow() {
        val mapper = StatRecordMapper.instance
        val stat = mapper.toStat(StatRecord("score", 42), "p1")
        assertEquals(StatRecord("score", 42), mapper.toStatRecord(stat))
        assertEquals(-3, StatRecordMapper.errorResults(-3, listOf(stat)).single().error?.code)

        val now = SystemClock.elapsedRealtime()
        fun firstTried(agoHours: Long?) =
            Stat("k", "p1", "score", 1, now, 1, agoHours?.let { now - TimeUnit.HOURS.toMillis(it) } ?: 0L)
        // Never tried and one hour ago are both submittable, while seven hours ago is not. So the
        // retry window ends somewhere between one and seven hours.
        assertEquals(listOf(true, true, false), listOf(null, 1L, 7L).map { StatsUtil.isSubmittable(firstTried(it)) })
    }
}
