package com.netflix.nfgsdk.internal.leaderboard.a;

/** The leaderboards' event log the SDK hands to its leaderboards. */
public final class AuthFailureError {
    public static final values JSONException = LeaderboardEventLogger.Companion;

    private AuthFailureError() {
    }
}
