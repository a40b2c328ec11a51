/*
 * Checks that Logger holds events while no sender is set, and sends them together once one is. It
 * also checks that starting a second session while the first is open ends the first session.
 */
package com.netflix.cl

import app.telemetry.LoggingPlatform
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.session.command.SelectProfileCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    @Test
    fun eventsWaitForASenderAndANewExclusiveSessionEndsTheOpenOne() {
        val sent = ArrayList<LoggingEnvelope>()
        val sender = object : EventSender {
            override fun send(envelope: LoggingEnvelope) {
                sent.add(envelope)
            }

            override fun sendWithData(envelope: LoggingEnvelope, data: String?) {
                sent.add(envelope)
            }
        }
        Logger.start(LoggingPlatform())
        Logger.setEventSender(sender)
        // A flush with a sender drains startup events, and clearing the list leaves only what the
        // test logs. The sender is then removed.
        Logger.flush()
        sent.clear()
        Logger.setEventSender(null)

        val first = Logger.startSession(SelectProfileCommand())
        Logger.startSession(SelectProfileCommand())
        Logger.flush()
        // With no sender, the flush sends nothing and the events are kept.
        assertTrue(sent.isEmpty())

        Logger.setEventSender(sender)
        // single() requires that all the held events left in one envelope.
        Logger.flush()
        // the first start, its end and the second start
        assertEquals(3, sent.single().numberOfEvents)
        // The first session was already ended when the second one started, so ending it again
        // returns false.
        assertFalse(Logger.endSession(first))
    }
}
