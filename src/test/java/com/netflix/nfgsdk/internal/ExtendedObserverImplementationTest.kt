/*
 * Sends client-logging envelopes into a list, then feeds rooting callbacks to
 * ExtendedObserverImplementation and counts the events after each flush. Two rooted callbacks with
 * different numbers together give one event. A later not-rooted callback adds a second. So a
 * repeat of the same rooted state is not reported again, while a change is.
 */
package com.netflix.nfgsdk.internal

import app.telemetry.LoggingPlatform
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.envelope.LoggingEnvelope
import no.promon.shield.callbacks.RootingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtendedObserverImplementationTest {
    @Test
    fun aShieldStateChangeIsReportedOnceAndARepeatIsNot() {
        val sent = ArrayList<LoggingEnvelope>()
        Logger.start(LoggingPlatform())
        Logger.setEventSender(object : EventSender {
            override fun send(envelope: LoggingEnvelope) { sent.add(envelope) }
            override fun sendWithData(envelope: LoggingEnvelope, data: String?) { sent.add(envelope) }
        })
        // Flushing and then clearing drops whatever the logger's start queued, so the sums below
        // count only the observer's events.
        Logger.flush()
        sent.clear()

        val observer = ExtendedObserverImplementation()
        observer.handleCallback(RootingData(true, 90))
        observer.handleCallback(RootingData(true, 95))
        Logger.flush()
        assertEquals(1, sent.sumOf { it.numberOfEvents })

        observer.handleCallback(RootingData(false, 0))
        Logger.flush()
        assertEquals(2, sent.sumOf { it.numberOfEvents })
    }
}
