package com.netflix.android.api.player;

/** The outcome of a player-identity lookup; the game receives it as its int value. */
public enum RequestStatus {
    OK(0),
    ERROR_UNKNOWN(1);

    private final int value;

    RequestStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
