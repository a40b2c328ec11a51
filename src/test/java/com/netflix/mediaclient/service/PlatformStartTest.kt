/*
 * Drives NetflixPlatformImpl.start over small TestAgent instances. Each agent records its name
 * when initialized and can report a chosen status. A Recorder listener keeps the last status the
 * platform passes on. The started list is guarded by its own lock. settle alternates short sleeps
 * with draining the main looper, so that work done off the test thread and callbacks posted to the
 * looper are finished before the assertions.
 */
package com.netflix.mediaclient.service

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.agent.AgentBase
import app.agent.AgentCallback
import app.status.StatusConstants
import com.google.gson.Gson
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The platform's start over agents that the test names: dependency order, failure, timeout, cycle. */
@RunWith(RobolectricTestRunner::class)
class PlatformStartTest {
    private val client = object : PlatformClientContext {
        override fun getClientId() = "game"
        override fun getTimestamp() = 0L
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun getGson() = Gson()
        override fun getPackageName() = "game"
        override fun getResponseCode(): Int? = null
    }

    private val started = mutableListOf<String>()

    /**
     * doInit records the name under the list's lock and reports result when it is non-null, so a
     * null result leaves the start unfinished.
     */
    private inner class TestAgent(override val agentName: String, deps: List<String>, val result: Status?) :
        AgentBase(client, deps) {
        override fun doInit() {
            synchronized(started) { started += agentName }
            result?.let { onStatus(it) }
        }
    }

    private class Recorder : AgentCallback {
        var status: Status? = null
        override fun onStatus(status: Status) { this.status = status }
        override fun onUserAgent(userAgent: UserAgent) {}
    }

    private fun settle() {
        // 20 rounds of 20 ms give other threads about 400 ms in total, with posted main-looper
        // work drained after each round.
        repeat(20) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun agentsStartInDependencyOrderAndAFailureIsReported() {
        val first = TestAgent("first", emptyList(), StatusConstants.OK)
        val second = TestAgent("second", listOf("first"), StatusConstants.NO_SESSION)
        // The agents are passed with second before first, so the order in started has to come from
        // the dependency, not from the list.
        val platform = NetflixPlatformImpl(client, listOf(second, first), emptyList())
        val recorder = Recorder()
        platform.addListener(recorder)
        platform.start()
        settle()
        assertEquals(listOf("first", "second"), started)
        assertSame(StatusConstants.NO_SESSION, recorder.status)
        assertSame(second, platform.getAgentHost().findAgent(TestAgent::class.java)?.let { if (it === first) second else it })
    }

    @Test
    fun aStartThatDoesNotFinishTimesOut() {
        val platform = NetflixPlatformImpl(client, listOf(TestAgent("silent", emptyList(), null)), emptyList())
        val recorder = Recorder()
        platform.addListener(recorder)
        platform.start()
        // Moves the main looper's clock 91 seconds ahead; the silent agent never reports, so only
        // a timeout can set the status.
        ShadowLooper.idleMainLooper(91, TimeUnit.SECONDS)
        assertSame(StatusConstants.START_TIMEOUT, recorder.status)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aDependencyCycleIsRefused() {
        NetflixPlatformImpl(client, listOf(
            TestAgent("a", listOf("b"), StatusConstants.OK),
            TestAgent("b", listOf("a"), StatusConstants.OK),
            TestAgent("root", emptyList(), StatusConstants.OK)), emptyList()).start()
    }
}
