package com.netflix.android.api.cloudsave;

/** Which copy wins a slot conflict; the game passes it as an int. */
public enum CloudSaveResolution {
    KEEP_LOCAL(0),
    KEEP_REMOTE(1);

    private final int value;

    CloudSaveResolution(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static CloudSaveResolution fromValue(int value) {
        for (CloudSaveResolution resolution : values()) {
            if (resolution.value == value) {
                return resolution;
            }
        }
        throw new IllegalArgumentException("unknown CloudSaveResolution " + value);
    }
}
