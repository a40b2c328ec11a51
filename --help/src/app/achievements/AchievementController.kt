package app.achievements

/** The achievement calls behind the game's [AchievementsClient]: list, show the panel, unlock. */
interface AchievementController {
    suspend fun loadAchievements(): AchievementsResult

    suspend fun showAchievementsPanel()

    suspend fun unlockAchievement(achievementId: String): SyncResult
}

/** The client's name for the [AchievementController]. */
typealias AchievementsSource = AchievementController
