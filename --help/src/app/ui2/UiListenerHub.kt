package app.ui2

import android.app.Application
import android.content.Context
import app.stats.key.ActivityLifecycleListener
import com.netflix.mediaclient.Log

internal class UiListenerHub(context: Context) {
    val listeners: MutableList<ActivityLifecycleListener> = mutableListOf<ActivityLifecycleListener>()

    init {
        val application = context as? Application
        if (application != null) {
            application.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher(this))
        }
    }

    fun addListener(listener: ActivityLifecycleListener) {
        listeners.add(listener)
    }

    fun notifyHidden() {
        listeners.forEach { listener ->
            try {
                listener.onStop()
            } catch (e: Throwable) {
                val message = buildString {
                    append(decodeString(""))
                    append(e.message)
                    append(decodeString(""))
                    append(e)
                }
                Log.logError(
                    logger.logTag,
                    message ?: decodeString("")
                )
            }
        }
    }

    fun notifyVisible() {
        listeners.forEach { listener ->
            try {
                listener.onStart()
            } catch (e: Throwable) {
                val message = buildString {
                    append(decodeString(""))
                    append(e.message)
                    append(decodeString(""))
                    append(e)
                }
                Log.logError(
                    logger.logTag,
                    message ?: decodeString("")
                )
            }
        }
    }

    companion object {
        val logger = CoreLogTag()

        private var decodeTable: CharArray? = null

        // Decodes a string by XOR-ing it with a lazily generated key table.
        fun decodeString(encoded: String): String {
            val table = decodeTable ?: run {
                val newTable = CharArray(32767)
                decodeTable = newTable
                var key = 3
                for (i in 0 until 32767) {
                    key = (key + (key xor i) + 76) % 63
                    newTable[i] = key.toChar()
                }
                newTable
            }

            val result = CharArray(encoded.length)
            val encodedChars = encoded.toCharArray()
            for (i in 0 until encoded.length) {
                result[i] = (result[i].code + (table[i].code xor encodedChars[i].code)).toChar()
            }
            return String(result)
        }
    }
}
