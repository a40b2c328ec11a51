package com.netflix.mediaclient.ui.menu

/** Which discovery menu is shown: the home menu before or after play, or the profile gate's before play. */
enum class MenuSettingType {
    DISCOVERY_HOME_PRE_PLAY,
    DISCOVERY_HOME_POST_PLAY,
    DISCOVERY_PROFILE_GATE_PRE_PLAY
}
