package com.netflix.unity.api.leaderboards;

import com.netflix.android.api.leaderboard.LeaderboardInfo;

/** A leaderboard result for the game: the status value and the info. */
public interface LeaderboardInfoCallback {
    void onResult(Result result);

    class Result {
        public final int status;
        public final LeaderboardInfo info;

        public Result(int status, LeaderboardInfo info) {
            this.status = status;
            this.info = info;
        }
    }
}
