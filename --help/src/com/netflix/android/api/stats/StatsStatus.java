package com.netflix.android.api.stats;

/** The outcome of a stats call; the game receives it as its int value. */
public enum StatsStatus {
    OK(0),
    ERROR_UNKNOWN(1),
    ERROR_INTERNAL(2),
    ERROR_NETWORK(3),
    ERROR_UNAVAILABLE(4),
    ERROR_PLATFORM_NOT_INITIALIZED(5),
    ERROR_USER_PROFILE_NOT_SELECTED(6),
    ERROR_INTERRUPTED_BY_PROFILE_SWITCH(7);

    private final int value;

    StatsStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
