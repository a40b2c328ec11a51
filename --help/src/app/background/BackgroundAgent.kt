package app.background

import android.content.Context
import app.metrics.MetricsReporter
import app.stats.key.ActivityLifecycleListener
import com.netflix.mediaclient.service.NetflixPlatform
import metricconfig.MetricType

/**
 * Samples the metrics of its [tasks] while the SDK's screens are shown (the tracking session's
 * sampled collectors) and reports them through a [MetricsReporter].
 */
class BackgroundAgent(context: Context, platform: NetflixPlatform, tasks: List<BackgroundTask>) :
    ActivityLifecycleListener {
    private val reporter = MetricsReporter(context, SAMPLE_INTERVAL_MILLIS, REPORT_INTERVAL_MILLIS, tasks.map { it.type }.distinct())

    override fun onStart() = reporter.start()

    override fun onStop() = reporter.stop()

    /** The tasks the tracking session's sample buckets choose from. */
    class TaskFactory {
        fun createMinorTask() = BackgroundTask(MetricType.FRAME_RATE)

        fun createLevelTask() = BackgroundTask(MetricType.BATTERY)

        fun createMajorTask() = BackgroundTask(MetricType.CPU)

        fun createRankTasks() = listOf(MetricType.HEAP, MetricType.PSS, MetricType.SYSTEM_MEMORY).map(::BackgroundTask)
    }

    companion object {
        const val SAMPLE_INTERVAL_MILLIS = 1_000L
        const val REPORT_INTERVAL_MILLIS = 60_000L
        val taskFactory = TaskFactory()
    }
}
