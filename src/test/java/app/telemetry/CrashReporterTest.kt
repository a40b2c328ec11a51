/*
 * Installs CrashReporter on top of a recording default handler and sends a crash through the
 * installed handler. It checks that the crash is passed on to the handler that was there before,
 * and stored as JSON under crashPrefKey. It then starts the logger twice with a recording sender
 * and expects exactly one envelope mentioning "boom". The finally block puts back the JVM's
 * original handler.
 */
package app.telemetry

import app.payload.StringDecoder
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.mediaclient.util.PreferenceStore2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    @Test
    fun uncaughtExceptionIsStoredHandedOnAndReportedOnceOnTheNextStart() {
        val context = RuntimeEnvironment.getApplication()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        var handedOn: Throwable? = null
        // This recorder is set before install, so CrashReporter finds it as the previous handler
        // and passes crashes to it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn = e }
        try {
            CrashReporter.install(StringDecoder(context))
            val crash = IllegalStateException("boom")
            // Calling the installed handler directly reports the crash without killing a thread.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            assertSame(crash, handedOn)
            val stored = PreferenceStore2.readString(context, CrashReporter.crashPrefKey, null)
            assertNotNull(stored)
            // The JSONObject constructor throws if the stored text is not valid JSON, which fails
            // the test.
            JSONObject(stored)

            val sent = ArrayList<LoggingEnvelope>()
            val sender = object : EventSender {
                override fun send(envelope: LoggingEnvelope) { sent.add(envelope) }
                override fun sendWithData(envelope: LoggingEnvelope, data: String?) { sent.add(envelope) }
            }
            // The second start must not send the stored crash again, which the count of one
            // checks.
            for (start in 1..2) {
                LoggerBootstrap.start(context)
                Logger.setEventSender(sender)
                Logger.flush()
            }
            assertEquals(1, sent.count { it.toJSONObject().toString().contains("boom") })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
