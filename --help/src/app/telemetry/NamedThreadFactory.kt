package app.telemetry

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class NamedThreadFactory : ThreadFactory {

    private val threadCounter = AtomicInteger(1)

    companion object {

        lateinit var threadNamePrefix: String

        init {
            initPrefix(false)
        }

        fun initPrefix(repeat: Boolean) {
            if (repeat) {
                initPrefix(false)
            }
            threadNamePrefix = LoggingPlatform.decryptString("")
        }
    }

    // threads are named with the prefix followed by a running number
    override fun newThread(r: Runnable): Thread {
        val sb = StringBuilder()
        sb.append(threadNamePrefix)
        sb.append(threadCounter.getAndIncrement())
        val s = sb.toString()
        val thread = Thread(r, s)
        return thread
    }
}
