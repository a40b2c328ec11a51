package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

import app.status.StatusConstants

import kotlinx.coroutines.CancellableContinuation

class UserAgentCallback2(
    private val continuation: CancellableContinuation<Status>,
    private val platform: NetflixPlatform
) : AgentCallback {
    override fun onStatus(status: Status?) {
        continuation.resumeWith(Result.success(status ?: StatusConstants.NO_STATUS))
        platform.removeListener(this)
    }

    override fun onUserAgent(agent: UserAgent) {
        val statusConstants = StatusConstants.SUCCESS
        continuation.resumeWith(Result.success(statusConstants))
        platform.removeListener(this)
    }

    companion object {
        lateinit var userAgentParamName: String
        var decodeTable: CharArray? = null

        init {
            initStrings(false)
        }

        fun initStrings(z1: Boolean) {
            if (z1) {
                initStrings(false)
            }
            userAgentParamName = decodeString("")
        }

        fun decodeString(encoded: String): String {
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                decodeTable = table
                var s = 3
                for (i in 0..32766) {
                    s = (s xor i) + s + 100
                    s %= 63
                    table[i] = s.toChar()
                }
            }
            val result = CharArray(encoded.length)
            val source = encoded.toCharArray()
            for (i in encoded.indices) {
                result[i] = (result[i].code + (source[i].code xor table[i].code)).toChar()
            }
            return String(result)
        }
    }
}
