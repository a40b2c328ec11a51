package app.leaderboards

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

/**
 * User status listener that ignores every event; also hosts the string decoder.
 */
class DecodingUserStatusListener : UserStatusListener {
    override fun onLogin() {
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {
    }

    override fun onCurrentProfileReadyToUse() {
    }

    override fun onProfileChange(success: Boolean) {
    }

    companion object {

        @JvmField
        var decodeTable: CharArray? = null

        @JvmStatic
        fun decode(str: String): String {
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                decodeTable = table
                // Key stream: each entry depends on the previous one and its index.
                var rem: Int = 3
                for (index in 0 until 32767) {
                    rem = (rem + (rem xor index) + 122) % 63
                    table[index] = rem.toChar()
                }
            }
            val dec = CharArray(str.length)
            val chars = str.toCharArray()
            for (index in str.indices) {
                dec[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(dec)
        }
    }
}
