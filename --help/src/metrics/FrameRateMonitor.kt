package metrics

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.text.TextUtils
import android.view.Choreographer
import android.view.Display
import android.view.WindowManager
import app.background.BackgroundHandler
import app.background.MetricContext
import app.metrics.ThreadGuard
import com.netflix.cl.model.SummaryStatistics
import com.netflix.mediaclient.Log
import metricconfig.MetricConfig
import metricconfig.MetricType
import stats2.StatsAccumulator
import java.util.concurrent.TimeUnit

internal class FrameRateMonitor(
    private val context: Context,
    metricContext: MetricContext,
    config: MetricConfig,
    private val intervalNanos: Long
) : MetricCollector(MetricType.FRAME_RATE, config), Choreographer.FrameCallback,
    DisplayManager.DisplayListener {

    private val handler: MetricsHandler
    private val choreographer: Choreographer = Choreographer.getInstance()
    private val displayManager: DisplayManager? = context.getSystemService(DisplayManager::class.java)
    internal val display = findDisplay()
    internal var threshold: Double = computeThreshold()
    internal val fpsStats = StatsAccumulator(StringDecoder.decode(""), true)
    internal val frameTimeStats = StatsAccumulator(StringDecoder.decode(""), true)
    private var lastFps = 0.0
    private var lastFrameTime = 0L
    private var frameCount = 0

    init {
        handler = MetricsHandler(this, (metricContext as BackgroundHandler).getHandler().looper)
    }

    override fun start() {
        if (!TextUtils.equals(StringDecoder.decode(""), Build.FINGERPRINT)) {
            ThreadGuard.checkThread()
        }
        // Reset both accumulators to their empty state
        fpsStats.sum = 0.0
        fpsStats.count = 0L
        fpsStats.min = Double.MAX_VALUE
        fpsStats.max = Double.MIN_VALUE
        frameTimeStats.sum = 0.0
        frameTimeStats.count = 0L
        frameTimeStats.min = Double.MAX_VALUE
        frameTimeStats.max = Double.MIN_VALUE
    }

    override fun doFrame(frameTimeNanos: Long) {
        val nowMs = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos)
        if (this.lastFrameTime == 0L) {
            this.lastFrameTime = nowMs
        } else {
            val elapsed = nowMs - this.lastFrameTime
            if (elapsed > this.intervalNanos) {
                val fps = (frameCount.toDouble() * this.intervalNanos) / elapsed
                val diff = lastFps - fps
                this.handler.sendMessage(this.handler.obtainMessage().apply { obj = Pair(fps, diff) })
                lastFps = fps
                frameCount = 0
                lastFrameTime = nowMs
            }
        }
        frameCount++
        choreographer.postFrameCallback(this)
    }

    override fun stop() {
        if (TextUtils.equals(StringDecoder.decode(""), Build.FINGERPRINT)) {
            return
        }
        if (enabled) enabled = false
        choreographer.removeFrameCallback(this)
        if (!enabled) enabled = true
        if (display != null && displayManager != null) {
            choreographer.postFrameCallback(this)
            displayManager.registerDisplayListener(this, null)
        } else {
            Log.logError(logHolder.getLogTag(), StringDecoder.decode(""))
        }
    }

    override fun update() {
        if (enabled) enabled = false
        choreographer.removeFrameCallback(this)
    }

    override fun validate() {
        super.validate()
    }

    override fun isAvailable(): Boolean = fpsStats.hasData || frameTimeStats.hasData

    override fun getValues(): Map<String, SummaryStatistics> {
        val map = mutableMapOf<String, SummaryStatistics>()
        if (fpsStats.hasData) {
            map[StringDecoder.decode("")] = fpsStats.snapshot()!!
        }
        if (frameTimeStats.hasData) {
            map[StringDecoder.decode("")] = frameTimeStats.snapshot()!!
        }
        return map
    }

    // 3% of the display refresh rate
    private fun computeThreshold(): Double = (display?.refreshRate ?: 0f) * 3.0 / 100.0

    private fun findDisplay(): Display? = if (Build.VERSION.SDK_INT >= 30) {
        displayManager!!.displays[0]
    } else {
        context.getSystemService(WindowManager::class.java)!!.defaultDisplay
    }

    override fun onDisplayAdded(displayId: Int) = Unit
    override fun onDisplayChanged(displayId: Int) {
        threshold = computeThreshold()
    }

    override fun onDisplayRemoved(displayId: Int) = Unit

    companion object {
        private val logHolder = FrameRateLogTag()
    }
}
