package app.metrics

import android.content.Context
import app.background.BackgroundHandler
import app.background.TraceEventSource
import com.netflix.cl.Logger
import com.netflix.cl.model.SummaryStatistics
import com.netflix.cl.model.event.discrete.SystemPerformanceTraceReported
import metricconfig.MetricConfig
import metricconfig.MetricType
import metrics.BatteryCollector
import metrics.CpuCollector
import metrics.FrameRateMonitor
import metrics.HeapCollector
import metrics.MetricCollector
import metrics.PssCollector
import metrics.SystemMemoryCollector
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Runs the metric collectors, each on its own ticker thread, and every [reportIntervalMillis]
 * logs what they gathered as one system performance event, then starts their next period.
 * In the collectors' terms: `stop()` starts the ticker, `update()` ends it, `start()` resets.
 */
class MetricsReporter(
    context: Context,
    sampleIntervalMillis: Long,
    private val reportIntervalMillis: Long,
    types: Collection<MetricType> = MetricType.entries,
) : TraceEventSource {
    private val reporter = BackgroundHandler()
    private val config = MetricConfig()
    val collectors: List<MetricCollector> = types.map { type ->
        when (type) {
            MetricType.BATTERY -> BatteryCollector(context, BackgroundHandler(), config, sampleIntervalMillis)
            MetricType.CPU -> CpuCollector(BackgroundHandler(), config, sampleIntervalMillis)
            MetricType.HEAP -> HeapCollector(BackgroundHandler(), config, sampleIntervalMillis)
            MetricType.PSS -> PssCollector(context, BackgroundHandler(), config, sampleIntervalMillis)
            MetricType.SYSTEM_MEMORY -> SystemMemoryCollector(context, BackgroundHandler(), config, sampleIntervalMillis)
            MetricType.FRAME_RATE ->
                FrameRateMonitor(context, BackgroundHandler(), config, TimeUnit.MILLISECONDS.toNanos(sampleIntervalMillis))
        }
    }
    private var periodStart = 0L
    private val report = Runnable { report() }

    override fun createTraceEvent(data: JSONObject, timestamp: Long?, duration: Long) =
        SystemPerformanceTraceReported(data, timestamp, duration)

    fun start() {
        reporter.handler.post {
            periodStart = System.currentTimeMillis()
            collectors.forEach { it.stop() }
            reporter.handler.postDelayed(report, reportIntervalMillis)
        }
    }

    fun stop() {
        reporter.handler.post {
            reporter.handler.removeCallbacks(report)
            collectors.forEach { it.update() }
        }
    }

    private fun report() {
        val trace = JSONObject()
        collectors.filter { it.isAvailable() }.forEach { collector ->
            val json = collector.toJson() ?: JSONObject()
            collector.getValues().forEach { (name, value) ->
                json.put(name.toString(), (value as? SummaryStatistics)?.toJSONObject() ?: value)
            }
            trace.put(collector.type.name, json)
        }
        val now = System.currentTimeMillis()
        if (trace.length() > 0) {
            Logger.logEvent(createTraceEvent(trace, periodStart, now - periodStart))
        }
        periodStart = now
        collectors.forEach { it.start() }
        reporter.handler.postDelayed(report, reportIntervalMillis)
    }
}
