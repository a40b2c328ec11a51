package metrics

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.background.MetricContext
import app.metrics.MetricObserver
import app.metrics.MetricsCollector
import com.netflix.mediaclient.Log
import metricconfig.MetricConfig
import metricconfig.MetricType

internal class PssCollector(
    private val context: Context,
    metricContext: MetricContext,
    config: MetricConfig,
    intervalMillis: Long
) : MetricsCollector(MetricType.PSS, config, metricContext, intervalMillis), MetricObserver {

    override fun validate() {
        super.validate()

        try {
            val activityManager = context.getSystemService(ActivityManager::class.java) as ActivityManager
            val infoArray = activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid()))
            if (infoArray != null && infoArray.isNotEmpty()) {
                val info = infoArray[0]
                val totalPss = info.totalPss
                if (totalPss > 0) {
                    record(StringDecoder.decode(""), totalPss.toDouble() / 1024.0)
                }

                val dalvikPss = info.dalvikPss
                if (dalvikPss > 0) {
                    record(StringDecoder.decode(""), dalvikPss.toDouble() / 1024.0)
                }

                val nativePss = info.nativePss
                if (nativePss > 0) {
                    record(StringDecoder.decode(""), nativePss.toDouble() / 1024.0)
                }

                val otherPss = info.otherPss
                if (otherPss > 0) {
                    record(StringDecoder.decode(""), otherPss.toDouble() / 1024.0)
                }
            } else {
                Log.logError(logHolder.getLogTag(), StringDecoder.decode(""))
            }
        } catch (e: Exception) {
            Log.logErrorWithThrowable(logHolder.getLogTag(), StringDecoder.decode(""), e)
        }
    }

    companion object {
        private val logHolder = PssLogTag()
    }
}
