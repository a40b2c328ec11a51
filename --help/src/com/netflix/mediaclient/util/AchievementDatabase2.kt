package com.netflix.mediaclient.util

/**
 * What TelemetryService.reinitialize drops before it severs the event log. The tree holds no
 * achievement data under this name (the achievement database is opened per use), so there is
 * nothing to drop; nothing calls reinitialize yet.
 */
object AchievementDatabase2 {
    @JvmStatic
    fun reset() {
    }
}
