package app.achievements.store

import app.achievements.AchievementStatus2
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.AchievementError
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log

/**
 * The achievements of the current profile as the game's surface reads them; it logs the outcomes
 * of the achievement calls and the sync's failures.
 */
class AchievementStore : AchievementStoreApi {
    @Volatile
    private var entries: List<AchievementEntry> = emptyList()

    fun saveEntries(entries: List<AchievementEntry>) {
        this.entries = ArrayList(entries)
    }

    override fun updateStatus(
        status: AchievementStatus2,
        achievements: List<Achievement>?,
        isFirstLogin: Boolean,
        metadata: AchievementMetadata?
    ) {
        val names = achievements?.map { it.name }?.toTypedArray() ?: arrayOf()
        Logger.logEvent(
            AchievementEventEnd(isFirstLogin, names.size.toLong(), status.name, names,
                AchievementActionType.listAchievements, metadata, null, null)
        )
    }

    override fun updateUnlockStatus(status: AchievementStatus2, achievementId: String, progress: Long, isFirstLogin: Boolean) {
        Logger.logEvent(
            AchievementEventEnd(isFirstLogin, progress, status.name, arrayOf(achievementId),
                AchievementActionType.achievementUnlock, null, null, null)
        )
    }

    /** Logs a failure of the sync's [action] on [payload]. */
    fun report(status: AchievementStatus2, action: AchievementActionType, payload: String?, cause: Throwable) {
        Log.logErrorWithThrowable(null, payload, cause)
        Logger.logEvent(
            AchievementError(action, null, status.name, arrayOf(payload ?: ""), null, null, null, null, null, null)
        )
    }
}
