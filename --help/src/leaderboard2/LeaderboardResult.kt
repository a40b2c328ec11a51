package leaderboard2

import com.netflix.games.leaderboards.internal.LeaderboardStatus

class LeaderboardResult(
    val status: LeaderboardStatus,
    val page: LeaderboardPageImpl?
) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LeaderboardResult) return false
            if (status != other.status) return false
            if (page != other.page) return false
            return true
        }

        override fun hashCode(): Int {
            var result = status.hashCode()
            result = 31 * result + (page?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "$toStringPrefix$status$toStringSeparator$page)"
        }
    
    companion object {
        @JvmField
        var decodeTable: CharArray? = null
        
        // Builds the key table on first use, then XORs each char with the table entry at its index
        @JvmStatic
        fun decrypt(s: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(32767).also {
                    var j = 3
                    for (i in 0..32766) {
                        j = (j + (j xor i) + 9) % 63
                        it[i] = j.toChar()
                    }
                }
            }
            return String(s.toCharArray().mapIndexed { index, value -> (value.code xor decodeTable!![index].code).toChar() }.toCharArray())
        }
        
        private val toStringSeparator: String = decrypt("")
        
        private val toStringPrefix: String = decrypt("")
    }
}
