package app.metrics

import android.os.Build
import android.text.TextUtils
import app.background.BackgroundHandler
import app.background.MetricContext
import metricconfig.MetricConfig
import metricconfig.MetricType
import metrics.MetricCollector
import stats2.StatsAccumulator

abstract class MetricsCollector(
    type: MetricType,
    config: MetricConfig?,
    val scheduler: MetricContext,
    val intervalMillis: Long,
) : MetricCollector(type, config) {
    val entries = mutableMapOf<String, StatsAccumulator>()

    val ticker = MetricsTicker(this)

    fun record(name: String, value: Double) {
        if (!TextUtils.equals(MetricsTicker.decodeText(""), Build.FINGERPRINT)) {
            ThreadGuard.checkThread()
        }
        val entry = entries.getOrPut(name) { StatsAccumulator(name, false) }
        entry.add(value)
    }

    override fun start() {
        if (!TextUtils.equals(MetricsTicker.decodeText(""), Build.FINGERPRINT)) {
            ThreadGuard.checkThread()
        }
        entries.forEach { (_, acc) ->
            acc.sum = 0.0
            acc.count = 0L
            acc.min = Double.MAX_VALUE
            acc.max = Double.MIN_VALUE
        }
    }

    override fun isAvailable(): Boolean =
        entries.isNotEmpty() && entries.values.any { it.hasData }

    final override fun stop() {
        if (!enabled) {
            enabled = true
        }
        (scheduler as BackgroundHandler).handler.post(ticker)
    }

    final override fun update() {
        if (enabled) {
            enabled = false
        }
        (scheduler as BackgroundHandler).handler.removeCallbacks(ticker)
    }

    final override fun getValues(): Map<String, Any> = buildMap {
        this@MetricsCollector.entries.forEach { name, acc ->
            if (acc.hasData) {
                val snapshot = acc.snapshot()!!
                put(name, snapshot)
            }
        }
    }

    companion object {
        init {
            ConfigDefaults()
        }
    }
}
