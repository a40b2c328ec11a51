package com.netflix.cl.model.game.mobile;

public enum ErrorType {
    leaderboardApi,
    statsApi;

    // The package has no decoder of its own: the argument comes back unchanged.
    public static String decode(String s) {
        return s;
    }
}
