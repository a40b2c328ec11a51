package leaderboard

/** The package's decoder ([LeaderboardInfoContinuation]) under the name its callers use. */
internal object StringDecoder {
    var state: Int
        get() = LeaderboardInfoContinuation.decodeKey
        set(value) {
            LeaderboardInfoContinuation.decodeKey = value
        }

    fun decode(str: String): String = LeaderboardInfoContinuation.decodeString(str)
}
