package app.achievements

import com.netflix.games.progression.achievements.Achievement

class StatusAchievementsResult(
    private val status: AchievementStatus2
) : AchievementsResult {
    private val achievements: List<Achievement> = emptyList()

    companion object {
        private lateinit var statusMessage: String
        private val stringsInitialized = initStrings(false)
        private lateinit var toStringPrefix: String

        private fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            statusMessage = StringDecoder.decodeString("")
            toStringPrefix = StringDecoder.decodeString("")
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
        if (other !is StatusAchievementsResult) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return toStringPrefix + status + ')'
    }
}
