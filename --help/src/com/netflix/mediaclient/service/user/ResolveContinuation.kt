package com.netflix.mediaclient.service.user

/** Why a profile is being selected: picked by the player, restored at start, after an access check, or an account switch. */
enum class ResolveContinuation {
    PROFILE_SELECTED,
    USER_RESTORED,
    ACCESS_CHECK,
    ACCOUNT_SWITCH
}
