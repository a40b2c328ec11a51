package com.netflix.android.api.leaderboard;

/** The outcome of a leaderboard call; the game receives it as its int value. */
public enum LeaderboardStatus {
    OK(0),
    ERROR_VALIDATION(1),
    ERROR_PLATFORM_NOT_INITIALIZED(2),
    ERROR_USER_PROFILE_NOT_SELECTED(3),
    ERROR_INTERRUPTED_BY_PROFILE_SWITCH(4),
    ERROR_INTERNAL(5),
    ERROR_UNKNOWN(6),
    ERROR_UNKNOWN_LEADERBOARD(7),
    ERROR_ENTRY_NOT_FOUND(8),
    ERROR_IO(9),
    ERROR_NETWORK(10);

    private final int value;

    LeaderboardStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
