package app.drm

import android.content.Context
import android.os.SystemClock
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.util.PreferenceStore2
import kotlin.jvm.JvmStatic

class RetryThrottle internal constructor() {

    private fun isWithinCooldown(context: Context?): Boolean {
        if (context == null) return false
        val now = SystemClock.elapsedRealtime()
        val last = PreferenceStore2.getLong(context, RetryThrottle.cooldownKey, 0L)
        PreferenceStore2.putLong(context, RetryThrottle.cooldownKey, now)
        return last != 0L && now < getCooldownMillis() + last
    }

    fun getCooldownMillis(): Long = ErrorReporter.cooldownMillis

    fun isThrottled(context: Context?, statusCode: StatusCode): Boolean {
        if (!isRetryableStatus(statusCode)) return false
        return isWithinCooldown(context)
    }

    private fun isRetryableStatus(statusCode: StatusCode): Boolean {
        // Ordinals of the status codes that are subject to the cooldown
        return when (statusCode.ordinal) {
            57, 58, 59 -> true
            else -> false
        }
    }

    companion object {
        private var statusParamName: String? = null
        private var cooldownKey: String? = null
        private var contextParamName: String? = null
        @JvmField
        var decodeTable: CharArray? = null

        @JvmStatic
        fun initStrings(reset: Boolean) {
            if (reset) {
                initStrings(false)
            }
            statusParamName = decode("")
            cooldownKey = decode("")
            contextParamName = decode("")
        }

        @JvmStatic
        fun clearCooldown(context: Context) {
            PreferenceStore2.remove(context, RetryThrottle.cooldownKey)
        }

        init {
            initStrings(false)
        }

        // Reverses the XOR of each character against a generated key table
        @JvmStatic
        fun decode(input: String): String {
            var table: CharArray?
            table = RetryThrottle.decodeTable
            if (table == null) {
                table = CharArray(32767)
                RetryThrottle.decodeTable = table
                var seed = 3
                var i = 0
                while (i < 32767) {
                    seed = (seed + (seed xor i) + 65) % 63
                    table[i] = seed.toChar()
                    i++
                }
            }
            val output = CharArray(input.length)
            val chars = input.toCharArray()
            var i = 0
            while (i < input.length) {
                output[i] = (chars[i].code xor table[i].code).toChar()
                i++
            }
            return String(output)
        }
    }
}
