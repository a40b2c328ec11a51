package app.graphql.model

class LeaderboardData(
    val typename: String,
    val leaderboard: NamedEntries?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardData) return false
        return typename == other.typename && leaderboard == other.leaderboard
    }

    override fun hashCode(): Int = 31 * typename.hashCode() + (leaderboard?.hashCode() ?: 0)

    override fun toString(): String = StringBuilder(toStringPrefix)
        .append(typename).append(toStringSeparator).append(leaderboard).append(')').toString()

    companion object {
        lateinit var toStringPrefix: String

        lateinit var typenameMessage: String

        lateinit var toStringSeparator: String

        init {
            initStrings()
        }

        fun initStrings(resetStateHack: Boolean = false) {
            if (resetStateHack) initStrings()
            toStringPrefix = StringDecoder.decodeString("")
            typenameMessage = StringDecoder.decodeString("")
            toStringSeparator = StringDecoder.decodeString("")
        }
    }
}
