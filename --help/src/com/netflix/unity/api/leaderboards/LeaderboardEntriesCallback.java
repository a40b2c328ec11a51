package com.netflix.unity.api.leaderboards;

import com.netflix.android.api.leaderboard.LeaderboardPage;

/** A leaderboard result for the game: the status value and the page. */
public interface LeaderboardEntriesCallback {
    void onResult(Result result);

    class Result {
        public final int status;
        public final LeaderboardPage page;

        public Result(int status, LeaderboardPage page) {
            this.status = status;
            this.page = page;
        }
    }
}
