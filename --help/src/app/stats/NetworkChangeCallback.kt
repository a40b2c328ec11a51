package app.stats

import android.net.ConnectivityManager
import android.net.Network
import com.netflix.mediaclient.Log

/**
 * Network callback that, once a network becomes available, hands the current profile GUID
 * of the user agent to [StatsSubmitter.scheduleFlush].
 */
internal class NetworkChangeCallback(private val statsSubmitter: StatsSubmitter) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        Log.logDebug(logTag, logMessage)
        val userAgent = statsSubmitter.userAgent
        var currentProfileGuid: String? = null
        if (userAgent != null) {
            currentProfileGuid = userAgent.currentProfileGuid
        }
        if (currentProfileGuid != null) {
            statsSubmitter.scheduleFlush(currentProfileGuid)
        }
    }

    companion object {
        private lateinit var logMessage: String
        private lateinit var logTag: String

        private var decodeTable: CharArray? = null
        private var decodeState = 4925
        private fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            logMessage = decode("")
            logTag = decode("")
        }

        // Builds the key table once, then XORs each character of the input with it.
        fun decode(s: String): String {
            if (decodeTable == null) {
                val table = CharArray(Short.MAX_VALUE.toInt())
                decodeTable = table
                var key = 3
                for (index in 0 until Short.MAX_VALUE.toInt()) {
                    key = (key + (key xor index) + 96) % 63
                    table[index] = key.toChar()
                }
            }
            val input = s.toCharArray()
            val output = CharArray(s.length)
            for (i in input.indices) {
                output[i] = (input[i].code xor decodeTable!![i].code).toChar()
            }
            return String(output)
        }

        init {
            initStrings(false)
        }
    }
}
