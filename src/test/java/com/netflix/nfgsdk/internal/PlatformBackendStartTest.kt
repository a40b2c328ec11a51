/*
 * Creates the platform directly with NetflixPlatformProvider.createNetflixPlatform and routes its
 * requests to a BackendStandIn. It records the status and the user agent that its AgentCallback
 * delivers. Each test picks the backend's answer before starting: empty JSON objects, or a 503
 * Refusal on every request. One test also adds ShadowRefusingDrm. Tests then idle until the
 * callback or logger output shows up, and check the agent host, the received requests and the
 * reported status code.
 */
package com.netflix.nfgsdk.internal

import app.agent.AgentCallback
import app.agent.DebugEventReporter
import app.telemetry.TelemetryService
import backend.BackendStandIn
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import app.status.StatusConstants
import device.ShadowRefusingDrm
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The real platform start, behind test key material, on the device stand-in and against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class PlatformBackendStartTest {
    /**
     * Each test sets the backend's handler before start() is called.
     */
    private val backend = BackendStandIn.start(0)
    /**
     * Set by the platform's listener; the waits end once either of these is non-null.
     */
    private var status: Status? = null
    private var userAgent: UserAgent? = null

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    /** Creates and starts the platform, its requests going to the stand-in. */
    private fun start(): NetflixPlatform {
        // The backend address and the listener are both set before start(), so neither the first
        // requests nor the callbacks are missed.
        val platform = NetflixPlatformProvider.createNetflixPlatform(GameAppContext.getInstance(RuntimeEnvironment.getApplication()))
        TestStart.pointAt(backend, platform)
        platform.addListener(object : AgentCallback {
            override fun onStatus(status: Status) { this@PlatformBackendStartTest.status = status }
            override fun onUserAgent(userAgent: UserAgent) { this@PlatformBackendStartTest.userAgent = userAgent }
        })
        platform.start()
        return platform
    }

    @Test
    fun allAgentsStartAndThePlatformIsReady() {
        backend.handleMessages { JSONObject() }
        val platform = start()
        // Either callback ends the wait; if the start failed, userAgent stays null and the next
        // assert fails.
        TestStart.idleUntil { userAgent != null || status != null }
        assertNotNull(userAgent)
        // The agent passed to the callback must be the same instance that the agent host holds.
        assertSame(userAgent, platform.getAgentHost().findAgent(UserAgent::class.java))
        assertTrue(backend.received().isNotEmpty())
    }

    @Test
    fun clientLoggingEnvelopesReachTheBackend() {
        backend.handleMessages { JSONObject() }
        start()
        TestStart.idleUntil { userAgent != null }
        // The message is logged once the user agent is up, then searched for in the raw request
        // bodies, so it must have travelled the full logging path to the backend.
        DebugEventReporter.logMessage("envelope-check")
        TestStart.idleUntil { backend.received().any { it.body.contains("envelope-check") } }
        assertTrue(backend.received().any { it.body.contains("envelope-check") })
    }

    @Test
    fun aFailingAgentsStatusAndErrorEventAreReported() {
        // Every request fails with 503, so the agents that need the backend cannot finish
        // starting.
        backend.handleMessages { throw BackendStandIn.Refusal(503, "down") }
        val platform = start()
        val telemetry = platform.getAgentHost().findAgent(TelemetryService::class.java)!!
        // The test waits for TelemetryService to be ready before installing its own event sender,
        // which then collects the error event.
        TestStart.idleUntil { telemetry.isReady() }
        val sent = ArrayList<String>()
        Logger.setEventSender(object : EventSender {
            override fun send(envelope: LoggingEnvelope) { sent.add(envelope.toJSONObject().toString()) }
            override fun sendWithData(envelope: LoggingEnvelope, data: String?) { send(envelope) }
        })
        // Waits for both the failing status and at least one sent envelope.
        TestStart.idleUntil { status != null && sent.isNotEmpty() }
        val failed = status!!
        assertTrue(failed.isError())
        assertEquals(4, backend.received().count { !it.sealed }) // the license request, tried four times (secured GraphQL requests come sealed)
        // the event keys are hidden strings, so the status travels as its code
        assertTrue(sent.any { it.contains(failed.getStatusCode().value.toString()) })
    }

    @Test
    @Config(shadows = [ShadowRefusingDrm::class])
    fun aDeviceWithoutWidevineFailsWithTheDeviceAgentsStatus() {
        backend.handleMessages { JSONObject() }
        start()
        TestStart.idleUntil { userAgent != null || status != null }
        // The user agent never arrives, so only the status callback ends the wait.
        assertNull(userAgent)
        assertEquals(StatusConstants.WIDEVINE_NOT_SUPPORTED.getStatusCode(), status!!.getStatusCode())
    }
}
