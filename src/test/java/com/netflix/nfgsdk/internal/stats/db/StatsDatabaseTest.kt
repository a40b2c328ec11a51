package com.netflix.nfgsdk.internal.stats.db

import com.netflix.nfgsdk.internal.TestStart
import app.keys.PassphraseProvider
import app.storage.SecureStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class StatsDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Room refuses the main thread; the stats manager calls the store from its own. */
    private fun <T> offMain(work: () -> T): T = Executors.newSingleThreadExecutor().submit(work).get()

    @Test
    fun theEncryptedStoreKeepsStatsWithTheirAttemptsAcrossOpensUntilDeleted() {
        val first = Stat("k1", "p1", "score", 5, 100)
        TestStart.androidStart()
        // a stored passphrase, so the store does not drop its database as on a first start
        offMain { PassphraseProvider(app, "stats_encryption_key").store.getPassphrase() }
        offMain {
            val store = StatsStore(app)
            store.save(first)
            store.save(Stat("k2", "p1", "score", 7, 50))
            store.save(Stat("k3", "p2", "time", 1, 10))
            store.recordAttempt(first)
            assertEquals(1, store.allStats("p1").single { it.uniqueKey == "k1" }.retries)
            assertEquals(1, store.add(first))
            assertEquals(0, store.add(first))
        }
        // opened again with the passphrase that app/keys stored the first time
        val reopened = offMain { StatsStore(app) }
        assertEquals(setOf("p1", "p2"), offMain { reopened.allUniqueKeys() }.toSet())
        assertEquals(listOf("k2"), offMain { reopened.allStats("p1") }.map { it.uniqueKey })
        // with its passphrase lost, the old database is gone before the new store opens its own,
        // even while the IO threads are all busy
        SecureStorage.instance.store.write("stats_encryption_key", "")
        TestStart.withIoThreadsBusy { assertEquals(emptyList<String>(), offMain { StatsStore(app).allUniqueKeys() }) }
    }
}
