package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import app.graphql.support.ListJoiner

data class AchievementsState (
    val offline: Boolean = false,
    /**
     * Achievements of the same [SublistTitlesController.SublistType] are expected to be next to each other.
     */
    val achievements: List<Achievement> = emptyList()
) {
    companion object {
        private lateinit var toStringPrefix: String

        private lateinit var achievementsParamName: String

        private lateinit var toStringMiddle: String

        init {
            initStrings(false)
        }

        fun initStrings(_init: Boolean) {
            if (_init) {
                initStrings(false)
            }
            toStringPrefix = AchievementsFragment.decodeString("")
            achievementsParamName = AchievementsFragment.decodeString("")
            toStringMiddle = AchievementsFragment.decodeString("")
        }
    }

    override fun toString(): String {
        return ListJoiner.appendAndClose(
            StringBuilder(toStringPrefix)
                .append(offline)
                .append(toStringMiddle),
            achievements,
            ')'
        )
    }
}
