package com.netflix.android.api.common;

import com.netflix.android.api.cloudsave.CloudSave;
import com.netflix.android.api.events.NetflixSdkEventHandler;
import com.netflix.android.api.leaderboard.Leaderboards;
import com.netflix.android.api.msg.NetflixMessaging;
import com.netflix.android.api.netflixsdk.NetflixSdk;
import com.netflix.android.api.player.NetflixPlayerIdentity;
import com.netflix.android.api.stats.Stats;

/** The SDK's components as the game reaches them. */
public interface NetflixSdkComponents {
    NetflixSdk getNetflixSdk();

    CloudSave getZenvaDex();

    Leaderboards getLeaderboards();

    Stats getStats();

    NetflixMessaging getNetflixMessaging();

    NetflixPlayerIdentity getNetflixPlayerIdentity();

    void registerEventReceiver(NetflixSdkEventHandler handler);
}
