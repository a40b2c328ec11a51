package com.netflix.unity.api.leaderboards;

import com.netflix.android.api.leaderboard.LeaderboardEntry;

/** A leaderboard result for the game: the status value and the entry. */
public interface LeaderboardEntryCallback {
    void onResult(Result result);

    class Result {
        public final int status;
        public final LeaderboardEntry entry;

        public Result(int status, LeaderboardEntry entry) {
            this.status = status;
            this.entry = entry;
        }
    }
}
