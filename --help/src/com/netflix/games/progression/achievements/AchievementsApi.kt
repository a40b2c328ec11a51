package com.netflix.games.progression.achievements

import com.netflix.games.Callback

/** Achievements: list them, unlock one, show the panel. */
interface AchievementsApi {
    fun getAchievements(callback: Callback<List<Achievement>?>)

    fun showAchievementsPanel()

    fun unlockAchievement(achievementId: String, callback: Callback<Achievement?>)
}
