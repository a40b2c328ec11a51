package app.achievements

import com.netflix.games.progression.achievements.Achievement

class SingleAchievementResult(private val achievement: Achievement) : SyncResult {
    private val status: AchievementStatus2 = AchievementStatus2.SUCCESS

    companion object {
        private lateinit var achievementMessage: String
        private val stringsInitialized = initStrings(false)
        private lateinit var toStringPrefix: String

        private fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            achievementMessage = StringDecoder.decodeString("")
            toStringPrefix = StringDecoder.decodeString("")
        }
    }

    override fun status(): AchievementStatus2 {
        return status
    }

    override fun achievement(): Achievement {
        return achievement
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleAchievementResult) return false
        if (achievement != other.achievement) return false
        return true
    }

    override fun hashCode(): Int {
        return achievement.hashCode()
    }

    override fun toString(): String {
        return toStringPrefix + achievement + ')'
    }
}
