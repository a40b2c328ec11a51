package app.graphql.model

class LeaderboardNode (
    val typename: String,
    val onNGPLeaderboard: ObjectAdapterS?
) {
    override fun toString(): String = toStringPrefix + "$typename" + toStringSeparator + "$onNGPLeaderboard)"
    override fun hashCode(): Int {
        var hash = typename.hashCode()
        hash = 31 * hash + onNGPLeaderboard.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardNode) return false
        if (typename != other.typename) return false
        if (onNGPLeaderboard != other.onNGPLeaderboard) return false
        return true
    }

    companion object {
        lateinit var toStringPrefix: String
        lateinit var toStringSeparator: String
        lateinit var typenameMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(resetIndex: Boolean) {
            if (resetIndex) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decodeString("")
            toStringSeparator = StringDecoder.decodeString("")
            typenameMessage = StringDecoder.decodeString("")
        }
    }
}
