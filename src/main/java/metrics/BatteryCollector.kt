/*
 * Samples device battery state into recorded metrics. Each validate pass reads the battery level
 * into a reusable DeviceBatteryMetrics object. It also reads four BatteryManager properties when
 * they are supported, and records a 0/1 charging flag from the status broadcast. Values go through
 * the inherited record call. toJson later reduces one recorded series to a boolean.
 */
package metrics

import android.content.Context
import android.content.IntentFilter
import android.os.BatteryManager

import androidx.core.content.ContextCompat

import app.background.MetricContext
import app.metrics.MetricObserver
import app.metrics.MetricsCollector

import com.facebook.battery.metrics.devicebattery.DeviceBatteryMetrics
import com.facebook.battery.metrics.devicebattery.DeviceBatteryMetricsCollector
import com.netflix.mediaclient.Log

import org.json.JSONObject

import metricconfig.MetricConfig
import metricconfig.MetricType

class BatteryCollector(
    private val context: Context,
    metricContext: MetricContext,
    config: MetricConfig?,
    eventSourceId: Long
) : MetricsCollector(
type = MetricType.BATTERY,
config = config,
scheduler = metricContext,
intervalMillis = eventSourceId
), MetricObserver {

    val collector: DeviceBatteryMetricsCollector = DeviceBatteryMetricsCollector(context)
    val metrics: DeviceBatteryMetrics = collector.createMetrics()
    /**
     * Each read calls registerReceiver with a null receiver, which only returns the current sticky
     * broadcast matching the filter, so every access is fresh, nothing needs unregistering, and
     * the result may be null.
     */
    val batteryIntent get() = context.registerReceiver(
        null,
        IntentFilter(CpuCollector.decode(""))
    )
    /**
     * Held as a Lazy, so the system service is looked up on the first .value read; if it is null,
     * every property read below yields null.
     */
    val batteryManager = lazy { getBatteryManager(context) }

    override fun validate() {
        super.validate()

        try {
            sampleBattery()

            // A null intent or missing extra falls back to -1, which matches neither status, so
            // the sample records 0.0; CHARGING and FULL both count as 1.0.
            val status = batteryIntent?.getIntExtra(CpuCollector.decode(""), -1) ?: -1
            val isCharging =
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

            record(CpuCollector.decode(""), if (isCharging) 1.0 else 0.0)
        } catch (e: Throwable) {
            // Any failure is logged and swallowed; values recorded before the failing step stay
            // recorded.
            Log.logErrorWithThrowable(logTags.logTag, CpuCollector.decode(""), e)
        }
    }

    fun sampleBattery() {
        // Fills the shared metrics object in place, so each call overwrites the previous reading.
        collector.getSnapshot(metrics)

        val batteryLevel = metrics.batteryLevelPct.toDouble()
        record(CpuCollector.decode(""), batteryLevel)

        // Unsupported properties are reported as Long.MIN_VALUE.
        fun collectMetricPropertyIfAvailable(
            property: Long?, block: (item: Long) -> Any
        ) {
            if (property != null && property != Long.MIN_VALUE) {
                block(property)
            }
        }

        // Each property is read separately and passed through the helper above, which drops nulls
        // and unsupported markers.
        val capacity = batteryManager.value?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val chargeCounter = batteryManager.value?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val currentAverage = batteryManager.value?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
        val currentNow = batteryManager.value?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)

            collectMetricPropertyIfAvailable(capacity) { value ->
                record(
                    CpuCollector.decode(""), value.toDouble()
                )
            }

            collectMetricPropertyIfAvailable(chargeCounter) { value ->
                record(
                    CpuCollector.decode(""), value.toDouble()
                )
            }

            collectMetricPropertyIfAvailable(currentAverage) { value ->
                record(
                    CpuCollector.decode(""), value.toDouble()
                )
            }

            collectMetricPropertyIfAvailable(currentNow) { value ->
                record(
                    CpuCollector.decode(""), value.toDouble()
                )
            }
        }


    override fun toJson(): JSONObject = JSONObject().apply {
        // If the looked-up entry has data, the stored value is true when its max was 1.0; for
        // example, samples 0.0, 0.0, 1.0 give true, and all 0.0 give false.
        entries[CpuCollector.decode("")]?.snapshot()?.let { statistics ->
            put(CpuCollector.decode(""), statistics.max == 1.0)
        }
    }

    companion object {
        val logTags = BatteryLogTags()

        private fun getBatteryManager(context: Context): BatteryManager? {
            return ContextCompat.getSystemService(context, BatteryManager::class.java)
        }
    }
}
