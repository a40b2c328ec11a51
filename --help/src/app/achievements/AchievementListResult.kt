package app.achievements

import app.graphql.support.ListJoiner
import com.netflix.games.progression.achievements.Achievement

class AchievementListResult(
    private val achievements: List<Achievement>
) : AchievementsResult {
    private val status: AchievementStatus2 = AchievementStatus2.SUCCESS

    companion object {
        private lateinit var achievementsMessage: String
        private val stringsInitialized = initStrings(false)
        private lateinit var toStringPrefix: String

        private fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            toStringPrefix = StringDecoder.decodeString("")
            achievementsMessage = StringDecoder.decodeString("")
        }
    }

    override fun status(): AchievementStatus2 {
        return status
    }

    override fun achievements(): List<Achievement> {
        return achievements
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AchievementListResult) return false
        if (achievements != other.achievements) return false
        return true
    }

    override fun hashCode(): Int {
        return achievements.hashCode()
    }

    override fun toString(): String {
        return ListJoiner.appendAndClose(
            StringBuilder(toStringPrefix),
            achievements,
            ')'
        )
    }
}
