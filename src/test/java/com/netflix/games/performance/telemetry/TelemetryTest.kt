/*
 * Checks that a game event whose JSON cannot be parsed reaches the event logger as an exception
 * event carrying the parser's own message, not the game's data. The logger is started with a
 * sender that keeps each envelope in memory, and each test reads the flushed envelope back as
 * JSON.
 */
package com.netflix.games.performance.telemetry

import app.telemetry.LoggingPlatform
import app.telemetry.TelemetryEventSender
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.envelope.LoggingEnvelope
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelemetryTest {
    private val sent = ArrayList<LoggingEnvelope>()

    @Before
    fun startLogger() {
        Logger.start(LoggingPlatform())
        Logger.setEventSender(object : EventSender {
            override fun send(envelope: LoggingEnvelope) {
                sent.add(envelope)
            }

            override fun sendWithData(envelope: LoggingEnvelope, data: String?) {
                sent.add(envelope)
            }
        })
        // Flushes whatever starting the logger queued and clears it, so each test sees only its
        // own events.
        Logger.flush()
        sent.clear()
    }

    // The envelope's keys are hidden (empty), so its last value, the deltas, stands under "".
    private fun sentEvents(): List<JSONObject> {
        Logger.flush()
        val deltas = sent.single().toJSONObject().getJSONArray("")
        return (0 until deltas.length()).map { deltas.getJSONArray(it).getJSONObject(0) }
    }

    @Test
    fun malformedGameEventIsLoggedAsAnException() {
        TelemetryEventSender().sendCLEvent("", "{score")

        val message = try {
            // Parses the same text to get the exact JSONException message the sender should have
            // logged; the result is null only if the text parsed.
            JSONObject("{score")
            null
        } catch (e: JSONException) {
            e.message
        }
        val event = sentEvents().single()
        assertEquals(message, event.getString(""))
        assertFalse(event.has("score"))
    }
}
