package com.netflix.mediaclient.ui.menu

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.android.app.Status

/** The current profile's achievement count, or why it could not be had. */
sealed interface AchievementCountResult {
    class CountSuccess(val count: AchievementCount) : AchievementCountResult
    class CountFailure(val status: Status, val errorMessage: String?) : AchievementCountResult
}
