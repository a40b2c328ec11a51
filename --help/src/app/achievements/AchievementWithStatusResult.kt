package app.achievements

import com.netflix.games.progression.achievements.Achievement

class AchievementWithStatusResult(
    private val status: AchievementStatus2,
    private val achievement: Achievement
) : SyncResult {
    override fun status(): AchievementStatus2 {
        return status
    }

    override fun achievement(): Achievement {
        return achievement
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AchievementWithStatusResult) return false
        if (status != other.status) return false
        if (achievement != other.achievement) return false
        return true
    }

    override fun hashCode(): Int {
        val i = status.hashCode() * 31
        return achievement.hashCode() + i
    }

    override fun toString(): String {
        return toStringPrefix + status + toStringSeparator + achievement + ')'
    }

    companion object {
        private lateinit var achievementMessage: String
        private val stringsInitialized = initStrings(false)
        private lateinit var statusMessage: String
        private lateinit var toStringPrefix: String
        private lateinit var toStringSeparator: String

        private fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            achievementMessage = StringDecoder.decodeString("")
            toStringPrefix = StringDecoder.decodeString("")
            statusMessage = StringDecoder.decodeString("")
            toStringSeparator = StringDecoder.decodeString("")
        }
    }
}
