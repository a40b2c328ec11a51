package com.netflix.mediaclient.ui.menu

/** Which menu the menu screen shows: the home before or after play, or the profile gate before play. */
enum class MenuSettingType {
    DISCOVERY_HOME_PRE_PLAY,
    DISCOVERY_HOME_POST_PLAY,
    DISCOVERY_PROFILE_GATE_PRE_PLAY;

    /** The path of the page the landing page asks for. */
    fun getPath(): String = name
}
