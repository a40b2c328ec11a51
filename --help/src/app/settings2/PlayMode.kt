package app.settings2

/** How the game starts for the player: the home menu, the profile gate, or neither. */
enum class PlayMode {
    DEFAULT,
    PROFILE_GATE,
    HOME
}
