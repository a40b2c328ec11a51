package com.netflix.android.api.cloudsave;

/** The outcome of a cloud-save call; the game receives it as its int value. */
public enum CloudSaveStatus {
    OK(0),
    SLOT_CONFLICT(1),
    ERROR_NETWORK(2),
    ERROR_IO(3),
    ERROR_VALIDATION(4),
    ERROR_UNKNOWN(5),
    ERROR_PLATFORM_NOT_INITIALIZED(6),
    ERROR_USER_PROFILE_NOT_SELECTED(7),
    ERROR_INTERRUPTED_BY_PROFILE_SWITCH(8);

    private final int value;

    CloudSaveStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
