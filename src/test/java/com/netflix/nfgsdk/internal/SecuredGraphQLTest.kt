/*
 * Checks that the sign-in token mutation, run through a freshly started platform, reaches the
 * backend as a sealed message, and that its answer, a refusal or a dropped connection reaches the
 * token fetcher's caller. fetchToken starts the platform against the backend, waits for the user
 * agent and then fetches the token on another thread while the test thread idles the main looper.
 * The backend records each message it receives, and the tests filter those records by operation
 * name.
 */
package com.netflix.nfgsdk.internal

import app.agent.AgentCallback
import backend.BackendStandIn
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import device.ShadowWidevineDrm
import status.AuthStatus
import graphql.auth.AuthToken
import graphql.auth.TokenFetcher
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** A GraphQL operation of the started platform goes to the backend as a sealed (MSL) message, and its answer comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class SecuredGraphQLTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own backend,
     * which stop closes afterwards.
     */
    private val backend = BackendStandIn.start(0)

    @After
    fun stop() = backend.close()

    /** Starts the platform against the stand-in and runs the sign-in token mutation through it. */
    private fun fetchToken(answer: BackendStandIn.Answer, beforeFetch: () -> Unit = {}): AuthToken {
        TestStart.putKeyMaterial()
        backend.handleMessages { JSONObject() }
        backend.handle("", answer) // operation and field names are hidden strings
        var userAgent: UserAgent? = null
        val platform = NetflixPlatformProvider.createNetflixPlatform(GameAppContext.getInstance(RuntimeEnvironment.getApplication()))
        TestStart.pointAt(backend, platform)
        platform.addListener(object : AgentCallback {
            override fun onStatus(status: Status) = Unit
            override fun onUserAgent(agent: UserAgent) { userAgent = agent }
        })
        platform.start()
        TestStart.idleUntil { userAgent != null }
        beforeFetch()
        var token: AuthToken? = null
        // The fetch blocks inside runBlocking, so it runs off the test thread, and the test thread
        // keeps idling the main looper until the token is set.
        thread { token = runBlocking { TokenFetcher(userAgent!!).fetchToken() } }
        TestStart.idleUntil { token != null }
        return token!!
    }

    @Test
    fun aMutationGoesSealedToTheBackendAndItsAnswerComesBack() {
        assertEquals("auto-login", fetchToken({ JSONObject().put("", "auto-login") }).token)
        val operations = backend.received().filter { it.operationName == "" }
        assertTrue(operations.isNotEmpty() && operations.all { it.sealed })
    }

    @Test
    fun aRefusedRequestAndADroppedConnectionReachTheCallerAsTheirStatuses() {
        assertEquals(AuthStatus.NETWORK_ERROR, fetchToken({ throw BackendStandIn.Refusal(500, "refused") }).status)
        // beforeFetch runs after the platform is up but before the fetch, so closing the backend
        // there makes the request meet a dropped connection rather than a refusal.
        assertEquals(AuthStatus.NETWORK_ERROR, fetchToken({ JSONObject() }) { backend.close() }.status)
    }
}
