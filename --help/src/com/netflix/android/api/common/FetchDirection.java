package com.netflix.android.api.common;

/** Which way a leaderboard page is fetched from a cursor; the game passes it as an int. */
public enum FetchDirection {
    FORWARD(0),
    BACKWARD(1);

    private final int value;

    FetchDirection(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static FetchDirection fromValue(int value) {
        for (FetchDirection direction : values()) {
            if (direction.value == value) {
                return direction;
            }
        }
        throw new IllegalArgumentException("unknown FetchDirection " + value);
    }
}
