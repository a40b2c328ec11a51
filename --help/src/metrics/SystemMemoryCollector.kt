package metrics

import android.app.ActivityManager
import android.content.Context
import app.background.MetricContext
import app.metrics.MetricsCollector
import org.json.JSONObject
import metricconfig.MetricConfig
import metricconfig.MetricType

internal class SystemMemoryCollector(
    private val context: Context,
    metricContext: MetricContext,
    config: MetricConfig,
    intervalMillis: Long
) : MetricsCollector(MetricType.SYSTEM_MEMORY, config, metricContext, intervalMillis) {

    private var memoryInfo: ActivityManager.MemoryInfo? = null

    override fun start() = Unit

    override fun validate() {
        super.validate()
        val info = ActivityManager.MemoryInfo()
        memoryInfo = info
        val activityManager = context.getSystemService(ActivityManager::class.java) as ActivityManager
        activityManager.getMemoryInfo(info)
    }

    override fun isAvailable(): Boolean = memoryInfo != null

    override fun toJson(): JSONObject {
        val json = JSONObject()
        memoryInfo?.let {
            json.put(StringDecoder.decode(""), it.totalMem)
            json.put(StringDecoder.decode(""), it.availMem)
            json.put(StringDecoder.decode(""), it.totalMem)
            json.put(StringDecoder.decode(""), it.lowMemory)
        }
        return json
    }

    companion object {
        init {
            MemInfoLogTag()
        }
    }
}
