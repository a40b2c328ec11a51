package com.netflix.games.leaderboards.internal

import com.netflix.games.errors.ErrorCodes

/** The outcome of a leaderboard request; [value] is the error code the game receives. */
enum class LeaderboardStatus(val value: Int) {
    OK(0),
    ERROR_INTERNAL(ErrorCodes.Common.INTERNAL),
    ERROR_UNKNOWN(ErrorCodes.Common.INTERNAL),
    ERROR_NETWORK(ErrorCodes.Common.NETWORK),
    ERROR_PLATFORM_NOT_INITIALIZED(ErrorCodes.Common.PLATFORM_NOT_INITIALIZED),
    ERROR_USER_PROFILE_NOT_SELECTED(ErrorCodes.Common.PLAYER_NOT_SELECTED),
    ERROR_VALIDATION(ErrorCodes.Leaderboards.LEADERBOARD_NAME_INVALID),
    ERROR_UNKNOWN_LEADERBOARD(ErrorCodes.Leaderboards.LEADERBOARD_NOT_FOUND),
    ERROR_ENTRY_NOT_FOUND(ErrorCodes.Leaderboards.LEADERBOARD_PLAYER_ENTRY_NOT_FOUND),
    ERROR_LEADERBOARD_NON_RECURRING(ErrorCodes.Leaderboards.LEADERBOARD_NON_RECURRING),
    ERROR_VERSION_NOT_FOUND(ErrorCodes.Leaderboards.LEADERBOARD_VERSION_NOT_FOUND);

    companion object {
        /** The package has no decoder of its own: the text comes back unchanged. */
        @JvmStatic
        fun NG(input: String): String = input
    }
}
