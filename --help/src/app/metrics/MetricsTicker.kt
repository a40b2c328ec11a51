package app.metrics

import android.os.Build
import android.text.TextUtils
import app.background.BackgroundHandler

class MetricsTicker(
    private val collector: MetricsCollector,
) : Runnable {
    override fun run() {
        if (!TextUtils.equals(referenceFingerprint, Build.FINGERPRINT)) {
            ThreadGuard.checkThread()
        }
        collector.validate()
        with(collector) {
            (scheduler as BackgroundHandler).handler.postDelayed(this@MetricsTicker, intervalMillis)
        }
    }

    companion object {
        private lateinit var referenceFingerprint: String

        init {
            initStrings()
        }

        private fun initStrings() {
            referenceFingerprint = decodeText("")
        }

        var xorKeyTable: CharArray? = null

        fun decodeText(input: String): String {
            var keysv = xorKeyTable
            if (keysv == null) {
                val total = 0x7FFF
                keysv = CharArray(total)
                xorKeyTable = keysv
                var key = 3 // initial key
                for (i in keysv.indices) {
                    key = (key + (key xor i) + 0x53) % 0x3F
                    keysv[i] = key.toChar()
                }
            }
            val cryptData = CharArray(input.length)
            val inpv = input.toCharArray()
            var i = 0
            while (i < input.length) {
                cryptData[i] = (keysv[i].code xor inpv[i].code).toChar()
                i++
            }
            return String(cryptData)
        }
    }
}
