/*
 * Sends the menu's client logging events through the shared Logger instance, as discrete Selected
 * events.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected

/** The menu's client logging. */
class MenuCL(val gamePlaySessionId: String?) {
    fun logAchievementsTapped() {
        // A Selected event with the achievements list as its target, the game menu as its source
        // and a select command.
        Logger.INSTANCE.logEvent(Selected(AppView.achievementsList, AppView.netflixGameMenu, CommandValue.SelectCommand, null))
    }
}
