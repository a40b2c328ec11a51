package com.netflix.nfgsdk.internal.stats.db

import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatsDatabaseTest {
    @Test
    fun statsStayStoredWithTheirAttemptsUntilDeleted() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StatsDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.valueOf()
        val first = Stat("k1", "p1", "score", 5, 100)
        dao.JSONException(first)
        dao.JSONException(Stat("k2", "p1", "score", 7, 50))
        dao.JSONException(Stat("k3", "p2", "time", 1, 10))
        dao.AuthFailureError("k1", 2, 300)

        assertEquals(setOf("p1", "p2"), dao.AuthFailureError().toSet())
        assertEquals(listOf("k2"), dao.JSONException("p1", 1).map { it.uniqueKey })
        val kept = dao.NetworkError("p1").single { it.uniqueKey == "k1" }
        assertEquals("2 300", "${kept.retries} ${kept.firstSyncTimestamp}")

        assertEquals(1, dao.valueOf(first))
        assertEquals(0, dao.valueOf(first))
        dao.valueOf(dao.NetworkError("p2"))
        assertEquals(listOf("k2"), dao.NetworkError("p1").map { it.uniqueKey } + dao.NetworkError("p2").map { it.uniqueKey })
        db.close()
    }
}
