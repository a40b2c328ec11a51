package stats

import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.service.user.UserAgent

class StatSubmitterFactory private constructor() {

    companion object {

        internal var statListMessage: String = ""

        internal var existingMessage: String = ""

        internal var userAgentMessage: String = ""

        init {
            initStrings(false)
        }

        internal fun createSubmitter(
            userAgent: UserAgent,
            statList: List<Stat>,
            profileGuid: String?,
        ): StatSubmitter {
            if (currentSubmitter() != null) {
                return currentSubmitter() as StatSubmitter
            }
            return StatSubmitterImpl(userAgent, statList, profileGuid)
        }

        fun currentSubmitter(): StatSubmitter? = null

        fun initStrings(encompassed: Boolean) {
            if (encompassed) {
                initStrings(false)
            }
            statListMessage = decodeString("")
            existingMessage = decodeString("")
            userAgentMessage = decodeString("")
        }

        private var decodeTable: CharArray? = null

        // XORs each char with a key table that is generated once and reused
        fun decodeString(input: String): String {
            var table = decodeTable
            if (table == null) {
                table = CharArray(32767)
                var prev = 3
                for (i in 0 until table.size) {
                    prev = (prev + (prev xor i) + 122) % 63
                    table[i] = prev.toChar()
                }
                decodeTable = table
            }
            val builder = CharArray(input.length)
            for (i in input.indices) {
                builder[i] = (input[i].code xor table[i].code).toChar()
            }
            return String(builder)
        }
    }
}
