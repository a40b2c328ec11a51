/*
 * Records CPU metrics from a stateful composite collector that diffs each new snapshot against the
 * previous one, so every validate pass covers only the time since the last pass. It records the
 * user share of CPU time, then per-core frequency averages, and only then hands off to the
 * inherited validate. The companion's decode routine is also called by the other collectors,
 * handlers and log-tag classes in this package.
 */
package metrics

import app.background.MetricContext
import app.metrics.MetricCallback
import app.metrics.MetricsCollector

import com.facebook.battery.metrics.composite.CompositeMetricsCollector
import com.facebook.battery.metrics.core.StatefulSystemMetricsCollector
import com.facebook.battery.metrics.cpu.CpuFrequencyMetrics
import com.facebook.battery.metrics.cpu.CpuFrequencyMetricsCollector
import com.facebook.battery.metrics.cpu.CpuMetrics
import com.facebook.battery.metrics.cpu.CpuMetricsCollector
import com.netflix.mediaclient.Log

import org.json.JSONObject

import metricconfig.MetricConfig
import metricconfig.MetricType

class CpuCollector(
    context: MetricContext,
    config: MetricConfig?,
    eventSourceId: Long
) : MetricsCollector(
type = MetricType.CPU,
config = config,
scheduler = context,
intervalMillis = eventSourceId
), MetricCallback {

    /**
     * getLatestDiffAndReset returns the change since the held snapshot and makes the current one
     * the new baseline, or null when no diff is available.
     */
    val collector = StatefulSystemMetricsCollector(
        CompositeMetricsCollector.Builder()
            .addMetricsCollector(CpuFrequencyMetrics::class.java, CpuFrequencyMetricsCollector())
            .addMetricsCollector(CpuMetrics::class.java, CpuMetricsCollector())
            .build()
    )

    override fun validate() {
        try {
            collector.getLatestDiffAndReset()?.let { metrics ->
                // Essentially, we're measuring % user time over (system time + user time).
                /// In other words, what portion of the time (user + system) has we spent in user mode.
                if (metrics.isValid(CpuMetrics::class.java)) {
                    val cpuMetrics = metrics.getMetric(CpuMetrics::class.java) as CpuMetrics
                    // Metrics are measured in seconds
                    val systemTime: Double = cpuMetrics.systemTimeS
                    val userTime: Double = cpuMetrics.userTimeS
                    val usageTime: Double = systemTime + userTime
                    // Guards the division when no time elapsed; for example, 2 s of system and 6 s
                    // of user time record 75.0.
                    if (usageTime != 0.0) {
                        record(decode(""), userTime / usageTime * 100.0)
                    }
                }
                if (metrics.isValid(CpuFrequencyMetrics::class.java)) {
                    recordCpuFrequency(metrics.getMetric(CpuFrequencyMetrics::class.java) as CpuFrequencyMetrics)
                }

                // Runs only after a diff was processed; a null diff logs an error and skips it.
                super.validate()
            } ?: run {
                Log.logError(
                    logTags.logTag,
                    decode("")
                )
            }
        } catch (e: Exception) {
            Log.logErrorWithThrowable(logTags.logTag,
                decode(""), e)
        }
    }

    fun recordCpuFrequency(metrics: CpuFrequencyMetrics) {
        val copy = CpuFrequencyMetrics()
        copy.set(metrics)

        var coresSampled = 0
        var averageFreqAggregate = 0.0
        var averageHardwareFreqAggregate = 0.0

        // Only cores with recorded activity are counted. For those, the average operating
        // frequency and its share of the highest listed frequency are averaged.
        copy.timeInStateS.forEach { cpuState ->
            if (cpuState.size() == 0) {
                return@forEach
            }

            var totalTime = 0L
            var cumulativeFreq = 0f

            // Keys are frequencies and values are times spent at each. For example, 1000 for 3 s
            // and 2000 for 1 s give 5000 over 4 s, an average of 1250. Against the last key, the
            // highest because sparse-array keys stay in ascending order, that gives a ratio of
            // 0.625.
            for (i in 0 until cpuState.size()) {
                val freq = cpuState.keyAt(i)
                cumulativeFreq += (freq.toLong() * cpuState.valueAt(i))
                totalTime += cpuState.valueAt(i)
            }

            val averageFreq = cumulativeFreq / totalTime
            val averageHardwareFreq = averageFreq / cpuState.keyAt(cpuState.size()-1)

            // If every time is zero, the float division yields NaN, which fails this test, so that
            // core is not counted.
            if (averageHardwareFreq > 0f) {
                averageFreqAggregate += averageFreq
                averageHardwareFreqAggregate += averageHardwareFreq
                coresSampled++
            }
        }

        // With no counted core nothing is recorded, not even the total core count.
        if (coresSampled == 0) {
            return
        }

        val averageFreq = averageFreqAggregate / coresSampled
        val averageHardwareFreq = averageHardwareFreqAggregate / coresSampled


        record(decode(""), CpuFrequencyMetricsCollector.getTotalCores().toDouble())
        record(decode(""), coresSampled.toDouble())
        record(decode(""), averageFreq)
        // Recorded as a percentage; the 0.625 above becomes 62.5.
        record(decode(""), averageHardwareFreq * 100.0)
    }

    companion object {
        var key: CharArray? = null
        val logTags = PowerLogTags()

        // Decodes an obfuscated string against a generated XOR table.
        fun decode(str: String): String {
            // Builds a 32767-entry table once and keeps it in the shared key. Each input character
            // is XORed with the entry at its own index, so the output has the input's length, and
            // input longer than the table throws an index error.
            if (key == null) {
                key = CharArray(32767)
                var sr = 3
                for (i in key!!.indices) {
                    sr = (sr + (sr xor i) + 34) % 63
                    key!!.set(i, sr.toChar())
                }
            }
            val out = CharArray(str.length)
            val str_chars = str.toCharArray()
            for (i in str.indices) {
                out[i] = (str_chars[i].code xor key!!.get(i).code).toChar()
            }
            return String(out)
        }
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            // Writes the max of one recorded entry when it has data; org.json removes the name
            // rather than storing a null max.
            entries[decode("")]?.snapshot()?.let { statistics ->
                val max: Double? = statistics.max
                put(
                    decode(""),
                    max
                )
            }
        }
    }
}
