package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.mediaclient.ui.menu.AchievementCountResult
import kotlinx.coroutines.flow.Flow

/** The achievements as the menu shows them: the current profile's count. */
interface AchievementsRepo {
    fun getAchievementCount(): Flow<AchievementCountResult>
}
