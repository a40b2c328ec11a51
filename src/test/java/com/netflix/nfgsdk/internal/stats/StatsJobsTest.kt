/*
 * Drives the SDK's stats paths end to end under Robolectric. Each test starts the platform and the
 * game against the in-process backend, optionally signs a player in, and submits stats through
 * NfUnitySdkInternal. It then waits with TestStart.idleUntil until the backend's running totals or
 * the collected callback results show the outcome. Answers are compared as [status, name,
 * submitted, aggregate] lists built by fields. Key material is put in place before each test, and
 * the backend, created per test instance, is closed after it.
 */
package com.netflix.nfgsdk.internal.stats

import app.keys.PassphraseProvider
import backend.BackendStandIn
import backend.StatsStandIn
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.StatRecord
import com.netflix.nfgsdk.internal.TestStart
import com.netflix.unity.api.stats.StatsCallback
import com.netflix.unity.impl.NfUnitySdkInternal
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** The stats jobs from the game's start against the backend's stats stand-in, several stats at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class StatsJobsTest {
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }
    /**
     * Only wins and time are taught to the backend; the first test asks for level to get the
     * not-found answer.
     */
    private val stats = StatsStandIn.teach(backend, "wins", "time")
    /**
     * Every callback answer is appended here, and the tests poll its size rather than block on a
     * single answer.
     */
    private val results = mutableListOf<StatsCallback.Result>()
    private val callback = StatsCallback { results += it }

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** Both starts, the platform up against the stand-in; [profile] signs a player in. */
    private fun start(profile: Boolean = true): NfUnitySdkInternal {
        TestStart.androidStart()
        // a stored passphrase, so the store does not drop its database as on a first start
        Executors.newSingleThreadExecutor().submit { PassphraseProvider(RuntimeEnvironment.getApplication(), "stats_encryption_key").store.getPassphrase() }.get()
        val sdk = TestStart.startGame(backend)
        if (profile) TestStart.signIn("gamer-1")
        return sdk
    }

    /**
     * Counts every SubmitStatsBatch the backend received, the refused one in the failure test
     * included.
     */
    private fun batches() = backend.received().count { it.operationName == "SubmitStatsBatch" }

    /**
     * The status is widened to Long so each answer compares as one list with the expected
     * literals, e.g. [0, wins, 0, 7] for a successful aggregate read.
     */
    private fun fields(r: StatsCallback.Result) = listOf(r.status.toLong(), r.name, r.submittedValue, r.aggregatedValue)

    @Test
    fun queuedStatsGoOutInBatchesAndTheirAggregateComesBack() {
        val sdk = start()
        sdk.submitStat("wins", 3)
        sdk.submitStat("time", 10)
        sdk.submitStat("wins", 4)
        // The queued submits add up to wins 3+4=7 and time 10 on the backend; waiting for both
        // totals means the batches are out before the aggregate is read.
        TestStart.idleUntil { stats.aggregate("wins") == 7L && stats.aggregate("time") == 10L }
        sdk.getAggregatedStat("wins", callback)
        sdk.getAggregatedStat("level", callback) // no such stat
        System.gc()
        TestStart.idleUntil { results.size == 2 }
        // Queued submits answer nothing themselves, so only the two reads appear: wins with status
        // 0 and aggregate 7, and the unknown level with status 1 and zeros.
        assertEquals(listOf(listOf(0L, "wins", 0L, 7L), listOf(1L, "level", 0L, 0L)), results.map(::fields))
    }

    @Test
    fun aStatSubmittedNowAnswersWithItsValueAndTheAggregate() {
        val sdk = start()
        sdk.submitStatNow("wins", 5, callback)
        System.gc() // a collection while the stat is out loses no answer
        TestStart.idleUntil { results.size == 1 }
        sdk.submitStatNow("wins", 2, callback)
        sdk.submitStatNow("time", 9, callback)
        // Answers may arrive in any order, so they are compared as a set; the second wins answer
        // pairs its submitted 2 with the aggregate 5+2=7.
        TestStart.idleUntil { results.size == 3 }
        assertEquals(
            setOf(listOf(0L, "wins", 5L, 5L), listOf(0L, "wins", 2L, 7L), listOf(0L, "time", 9L, 9L)),
            results.map(::fields).toSet()
        )
    }

    @Test
    fun aBatchThatFailsOnTheNetworkStaysStoredAndIsSentLater() {
        val sdk = start()
        // the first batch is refused; the stand-in answers the ones after it
        backend.handle("SubmitStatsBatch") { stats.teachAgain(backend); throw BackendStandIn.Refusal(503, "unavailable") }
        sdk.submitStat("wins", 3)
        TestStart.idleUntil { batches() > 0 }
        sdk.submitStat("wins", 4)
        TestStart.idleUntil { stats.aggregate("wins") == 7L }
        val last = backend.received().last { it.operationName == "SubmitStatsBatch" }
        // The refused batch holding wins 3 stayed stored, so the last batch carries both records,
        // two entries in statsArray, and the total reaches 3+4=7.
        assertEquals(2, JSONObject(last.body).getJSONObject("variables").getJSONArray("statsArray").length())
        assertEquals(7L, stats.aggregate("wins"))
    }

    @Test
    fun aStatSubmittedBeforeAProfileIsChosenGetsTheNoProfileStatusOnBothSurfaces() {
        // With no player signed in, both entry points answer without sending anything: the
        // callback gets status 6 with submitted value 1, the newer API error code -3, and the
        // batch count stays 0.
        val sdk = start(profile = false)
        var newer: NetflixResult<*>? = null
        sdk.submitStatNow("wins", 1, callback)
        NetflixGames.getInstance().statsApi.submitStatRecordNow(StatRecord("wins", 1)) { newer = it }
        TestStart.idleUntil { results.isNotEmpty() && newer != null }
        assertEquals(listOf(6L, "wins", 1L, 0L), fields(results.single())) // ERROR_USER_PROFILE_NOT_SELECTED
        assertEquals(-3, newer!!.error!!.code)
        assertEquals(0, batches())
    }
}
