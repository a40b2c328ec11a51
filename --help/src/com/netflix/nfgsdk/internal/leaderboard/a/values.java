package com.netflix.nfgsdk.internal.leaderboard.a;

import com.netflix.android.api.leaderboard.LeaderboardStatus;
import com.netflix.cl.model.game.LeaderboardService;

/** Where the leaderboards log their requests: started, completed, failed. */
public interface values {
    void AuthFailureError(LeaderboardService requestType, String leaderboardName, String responseCode);

    void NetworkError(LeaderboardStatus status, Throwable throwable);

    void valueOf(LeaderboardService requestType, String leaderboardName);
}
