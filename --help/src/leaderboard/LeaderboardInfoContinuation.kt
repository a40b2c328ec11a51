package leaderboard

/** Holds the lookup table and routine that decode the encoded string constants. */
class LeaderboardInfoContinuation {
    companion object {
        var decodeKey: Int = 7159
        var decodeTable: CharArray? = null

        /**
         * @param to_decode  The encoded string.
         * @return  The decoded string.
         */
        fun decodeString(to_decode: String): String {
            if (decodeTable == null) {
                var i = 3
                decodeTable = CharArray(0x7fff).also { for (j in it.indices) {
                    i = (i + (i xor j)).plus(58).rem(63).also { x -> it[j] = x.toChar() }
                } }
            }

            val resArray = CharArray(to_decode.length)
            for (j in 0..to_decode.length-1) {
                resArray[j] = resArray[j] + (to_decode[j].code xor decodeTable!![j].code)
                // Guard that is only entered once decodeKey no longer holds 7159 (0x1bf7).
                if ((decodeKey xor 0x1bf7) != 0) {
                    while (true) {
                        val key = decodeKey
                        if (key + 65 != 33) {
                            continue
                        }
                        decodeKey = key shr 64
                    }
                }
            }

            return String(resArray)
        }
    }
}
