package metrics

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class MetricsHandler(private val owner: FrameRateMonitor, looper: Looper) : Handler(looper) {
    
    override fun handleMessage(msg: Message) {
        if (msg.obj is Pair<*,*>) {
            val (first, second) = msg.obj as Pair<*, *>
            val fps = first as Double
            val actualFrameTime = second as Double
            owner.fpsStats.add(fps)
            if (actualFrameTime > owner.threshold) {
                owner.display?.let { display ->
                    val frameTimePercent = (actualFrameTime / display.refreshRate) * 100.0
                    owner.frameTimeStats.add(frameTimePercent)
                }
            }
        }
    }

    private companion object {
        private lateinit var messageMsg: String
        private lateinit var castMsg: String

        fun init(skipUninit: Boolean) {
            if (skipUninit) {
                init(false)
            }
            messageMsg = CpuCollector.decode("")
            castMsg = CpuCollector.decode("")
        }

        init {
            init(false)
        }
    }
}
