package app.graphql.model

class LeaderboardWrapper constructor(val __typename: String, val onNGPLeaderboard: ConditionalBranch?) {
    override fun equals(other: Any?): Boolean {
        return this === other || other is LeaderboardWrapper && __typename == other.__typename && onNGPLeaderboard == other.onNGPLeaderboard
    }

    override fun hashCode(): Int {
        return (__typename.hashCode() * 31) + (onNGPLeaderboard?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return toStringPrefix + __typename + leaderboardSeparator + onNGPLeaderboard + ')'
    }

    companion object {
        internal lateinit var toStringPrefix: String
        internal lateinit var typenameParamName: String
        internal lateinit var leaderboardSeparator: String

        init {
            initStrings(false)
        }

        // Decodes the strings used by toString and the parameter check.
        @JvmStatic
        fun initStrings(reInit: Boolean) {
            if (reInit) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decode("")
            typenameParamName = StringDecoder.decode("")
            leaderboardSeparator = StringDecoder.decode("")
        }
    }
}
