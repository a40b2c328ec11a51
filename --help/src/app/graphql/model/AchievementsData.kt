package app.graphql.model

import app.graphql.support.ListJoiner
import com.apollographql.apollo3.api.Query

class AchievementsData(
    val achievements: List<AchievementResult>
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AchievementsData) return false
        return achievements == other.achievements
    }

    override fun hashCode(): Int = achievements.hashCode()

    override fun toString(): String = ListJoiner.finish(StringBuilder(toStringPrefix), achievements, ')')

    companion object {
        lateinit var achievementsMessage: String

        lateinit var toStringPrefix: String

        init {
            initStrings()
        }

        fun initStrings(resetStateHack: Boolean = false) {
            if (resetStateHack) initStrings()
            achievementsMessage = StringDecoder.decodeString("")
            toStringPrefix = StringDecoder.decodeString("")
        }
    }
}
