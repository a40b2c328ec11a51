/*
 * Tests MetricsReporter and CpuCollector under Robolectric. The first test routes Logger's output
 * to a list and runs the reporter while the test clock moves forward. It then expects one envelope
 * holding at least two events, and a heap collector with values. The second test records CPU
 * frequency time too large for an Int on the background handler's thread.
 */
package app.metrics

import org.robolectric.RuntimeEnvironment
import app.background.BackgroundHandler
import app.telemetry.LoggingPlatform
import com.facebook.battery.metrics.cpu.CpuFrequencyMetrics
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.envelope.LoggingEnvelope
import metricconfig.MetricType
import metrics.CpuCollector
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MetricsReporterTest {
    @Test
    fun tickersSampleAndEachReportIsLoggedAsAPerformanceEvent() {
        val sent = ArrayList<LoggingEnvelope>()
        // Starting the Logger with a sender and flushing drains whatever startup queued, so the
        // later count holds only the reporter's events.
        Logger.start(LoggingPlatform())
        Logger.setEventSender(object : EventSender {
            override fun send(envelope: LoggingEnvelope) {
                sent.add(envelope)
            }

            override fun sendWithData(envelope: LoggingEnvelope, data: String?) {
                sent.add(envelope)
            }
        })
        Logger.flush()
        sent.clear()

        val reporter = MetricsReporter(RuntimeEnvironment.getApplication(), 10, 100)
        reporter.start()
        // The tickers wait on the test clock; the frame callbacks on the main looper are left queued.
        repeat(29) {
            // Both steps are needed. Advancing the clock alone gives the ticker threads no real
            // time to run, and sleeping alone leaves the test clock still. The 29 rounds move the
            // clock forward 580 ms in all.
            ShadowSystemClock.advanceBy(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        reporter.stop()
        Logger.flush()

        // single() also requires that the final flush produced exactly one envelope.
        assertTrue(sent.single().numberOfEvents >= 2)
        assertTrue(reporter.collectors.any { it.type == MetricType.HEAP && it.getValues().isNotEmpty() })
    }

    @Test
    fun aCoreThatRanLongAtAHighFrequencyIsStillAveraged() {
        // 2.8 GHz, in kHz, for 1000 s: the product is past Int's range
        val metrics = CpuFrequencyMetrics().apply { timeInStateS[0].put(2_800_000, 1000) }
        val background = BackgroundHandler()
        val cpu = CpuCollector(background, null, 10)
        val done = CountDownLatch(1)
        // 2,800,000 × 1000 is 2,800,000,000, above Int.MAX_VALUE of 2,147,483,647. The call runs
        // on the collector's own handler thread, and the latch waits at most five seconds before
        // the assertion fails.
        background.handler.post { cpu.recordCpuFrequency(metrics); done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertTrue(cpu.getValues().isNotEmpty())
    }
}
