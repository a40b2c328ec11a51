/*
 * Sends a secured GraphQL probe through the platform's request queue and checks which StatusCode
 * each failure carries, then checks how the license agent maps message-security error codes.
 * failure() dispatches one request, waits for the listener's onFailure and reads the
 * StatusCodeError that causes the IOException. The backend refuses the Probe operation with
 * whatever code refusal holds when the request arrives, so the test only has to change refusal
 * between calls.
 */
package com.netflix.nfgsdk.internal.graphql.c.a

import app.license.MslLicenseManager
import app.requests.RequestQueueAgent
import app.status.StatusConstants
import backend.BackendStandIn
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.ByteStringHttpBody
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.msl.MslErrorException
import com.netflix.nfgsdk.internal.TestStart
import device.ShadowWidevineDrm
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/** A secured request that fails reaches its caller with the status its HTTP answer or its connection maps to; message-security errors map to theirs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class StatusMappingTest {
    /**
     * The backend's Probe handler reads this on each request, so setting it before a call decides
     * the HTTP status of that call's refusal.
     */
    private var refusal = 500
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }
        .handle("Probe") { throw BackendStandIn.Refusal(refusal, "refused") }

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    private lateinit var queue: RequestQueueAgent

    private fun failure(): StatusCode? {
        var failed: IOException? = null
        val body = ByteStringHttpBody("application/json", """{"operationName":"Probe","query":"query Probe { probe }"}""".encodeUtf8())
        queue.dispatchRequest(NetflixApolloMslVolleyRequest(HttpRequest.Builder(HttpMethod.Post, backend.url()).body(body).build(),
            object : NetflixApolloMslVolleyRequest.ResponseListener {
                override fun onResponse(statusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource?) = Unit
                override fun onFailure(e: IOException) { failed = e }
            }))
        TestStart.idleUntil { failed != null }
        // A null cause gives null; a cause of any other type would fail the cast here.
        return (failed?.cause as StatusCodeError?)?.statusCode
    }

    @Test
    fun httpRefusalsADroppedConnectionAndMessageSecurityErrorsMapToTheirStatuses() {
        // The platform has to be started against the backend before its request queue can be
        // looked up.
        TestStart.startGame(backend)
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        queue = platform.getAgentHost().findAgent(RequestQueueAgent::class.java) as RequestQueueAgent
        // Each code is set just before its own request, so the list pairs 404, 413, 502 and 500 in
        // order with the statuses they map to.
        val statuses = listOf(404, 413, 502, 500).map { refusal = it; failure() }
        assertEquals(listOf(StatusCode.NOT_FOUND, StatusCode.PAYLOAD_TOO_LARGE, StatusCode.BAD_GATEWAY, StatusCode.SERVER_ERROR), statuses)
        backend.close()
        // With the backend closed the request cannot connect, and that failure maps to
        // CONNECTION_FAILED.
        assertEquals(StatusCode.CONNECTION_FAILED, failure())

        // an error the backend answers a secured message with: the license agent maps the codes it knows
        val license = platform.getAgentHost().findAgent(MslLicenseManager::class.java) as MslLicenseManager
        fun mslError(code: Int) = license.handleMslError(MslErrorException(MslErrorException.ErrorHeader(code, "", null)))
        // 207014 maps to the same status as 204042, and 1, a code the agent does not handle, maps
        // to null.
        assertEquals(listOf(StatusConstants.MSL_ERROR_207007, StatusConstants.MSL_ERROR_204042, StatusConstants.MSL_ERROR_204042,
            StatusConstants.MSL_ERROR_207004, null), listOf(207007, 204042, 207014, 207004, 1).map(::mslError))
    }
}
