package com.netflix.android.api.leaderboard;

import com.netflix.android.api.common.FetchDirection;

/** Leaderboards: their info, the current player's entry and pages of entries. */
public interface Leaderboards {
    void getLeaderboardInfo(String leaderboardName, LeaderboardInfoCallback callback);

    void getCurrentPlayerEntry(String leaderboardName, LeaderboardEntryCallback callback);

    void getTopEntries(String leaderboardName, int maxEntries, LeaderboardEntriesCallback callback);

    void getEntriesAroundCurrentPlayer(String leaderboardName, int maxEntries, LeaderboardEntriesCallback callback);

    void getMoreEntries(String leaderboardName, String cursor, int maxEntries, FetchDirection direction,
                        LeaderboardEntriesCallback callback);

    class LeaderboardInfoResult {
        public LeaderboardStatus status;
        public LeaderboardInfo info;
    }

    class LeaderboardEntryResult {
        public LeaderboardStatus status;
        public LeaderboardEntry leaderboardEntry;
    }

    class LeaderboardEntriesResult {
        public LeaderboardStatus status;
        public LeaderboardPage page;
    }

    interface LeaderboardInfoCallback {
        void onResult(LeaderboardInfoResult result);
    }

    interface LeaderboardEntryCallback {
        void onResult(LeaderboardEntryResult result);
    }

    interface LeaderboardEntriesCallback {
        void onResult(LeaderboardEntriesResult result);
    }
}
