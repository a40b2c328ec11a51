package app.coroutines

/** Where the player's access to the game stands, as the access checks and the sign-in listener report it. */
enum class PlayerAccessState {
    GRANTED,
    READY,
    LOGIN_REQUIRED,
    LOGIN_PASSWORD_REQUIRED,
    PROFILE_GATE,
    PROFILE_GATE_REQUIRED,
    PROFILE_INCOMPLETE,
    HOME_PRE_PLAY,
    PROFILE_GATE_PRE_PLAY,
    SIGNED_OUT,
    LOGGING_OUT,
    RECHECK_REQUIRED,
    UNAVAILABLE
}
