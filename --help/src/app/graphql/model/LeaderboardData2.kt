package app.graphql.model

import com.apollographql.apollo3.api.Query

class LeaderboardData2 (
    val leaderboard: ConditionalRef?
): Query.Data {
    override fun toString(): String = leaderboardField + "$leaderboard)"
    override fun hashCode(): Int = leaderboard.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardData2) return false
        if (leaderboard != other.leaderboard) return false
        return true
    }

    companion object {
        lateinit var leaderboardField: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(resetIndex: Boolean) {
            if (resetIndex) {
                initStrings(false)
            }
            leaderboardField = StringDecoder.decodeString("")
        }
    }
}
