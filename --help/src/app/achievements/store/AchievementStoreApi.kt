package app.achievements.store

import app.achievements.AchievementStatus2
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.Achievement

/** Where the outcomes of the achievement calls are logged. */
interface AchievementStoreApi {
    fun updateStatus(
        status: AchievementStatus2,
        achievements: List<Achievement>?,
        isFirstLogin: Boolean,
        metadata: AchievementMetadata? = null
    )

    fun updateUnlockStatus(status: AchievementStatus2, achievementId: String, progress: Long, isFirstLogin: Boolean)
}
