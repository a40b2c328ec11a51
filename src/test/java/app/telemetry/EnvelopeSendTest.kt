/*
 * Starts the game against a local backend that answers every message with an empty JSON object,
 * sends a game event and flushes the Logger. It then waits for a request received after the send
 * whose body holds the event's payload. The count is taken before sending, so startup traffic
 * cannot meet the check.
 */
package app.telemetry

import backend.BackendStandIn
import com.netflix.cl.Logger
import com.netflix.nfgsdk.internal.TestStart
import device.ShadowWidevineDrm
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The platform's event sender (`LoggingEventSender`, set when the telemetry agent starts) sends the envelopes to the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class])
class EnvelopeSendTest {
    private val backend = BackendStandIn.start(0).handleMessages { JSONObject() }

    @Before
    fun keyMaterial() = TestStart.putKeyMaterial()

    @After
    fun stop() = backend.close()

    @Test
    fun aGamesEventGoesOutInAnEnvelope() {
        val sdk = TestStart.startGame(backend)
        val before = backend.received().size
        sdk.sendCLEvent("", "{\"level\":\"cave-7\"}")
        Logger.flush()
        // The assertion repeats the wait's condition, so the test still fails if the wait ends
        // without it holding.
        TestStart.idleUntil { backend.received().drop(before).any { "cave-7" in it.body } }
        assertTrue(backend.received().drop(before).any { "cave-7" in it.body })
    }
}
