package metrics

import app.background.MetricContext
import app.metrics.MetricObserver
import app.metrics.MetricsCollector
import org.json.JSONObject
import metricconfig.MetricConfig
import metricconfig.MetricType
import stats2.StatsAccumulator

internal class HeapCollector(
    metricContext: MetricContext,
    config: MetricConfig,
    intervalMillis: Long
) : MetricsCollector(MetricType.HEAP, config, metricContext, intervalMillis), MetricObserver {

    override fun validate() {
        super.validate()

        val runtime = Runtime.getRuntime()
        val freeBytes = runtime.freeMemory()
        val freeMb = freeBytes.toDouble() / (1024 * 1024)
        val totalBytes = runtime.totalMemory()
        val totalMb = totalBytes.toDouble() / (1024 * 1024)
        val maxBytes = runtime.maxMemory()
        val maxMb = maxBytes.toDouble() / (1024 * 1024)

        if (totalMb != 0.0) {
            val usedMb = totalMb - freeMb
            if (usedMb <= 0.0) {
                return
            }
            record(StringDecoder.decode(""), usedMb)
            record(StringDecoder.decode(""), freeMb)
            record(StringDecoder.decode(""), totalMb)
            record(StringDecoder.decode(""), maxMb)
        }
    }

    override fun toJson(): JSONObject {
        val json = JSONObject()
        val stats = entries[StringDecoder.decode("")] as StatsAccumulator?
        val summary = stats?.snapshot()
        summary?.let {
            json.put(StringDecoder.decode(""), it.max as Any?)
        }
        return json
    }

    companion object {
        private val logHolder = HeapLogTag()
    }
}
