package com.netflix.android.api.events;

import com.netflix.android.api.netflixsdk.NetflixSdkState;

/** Receives the SDK's events: its UI shown or hidden, and user-state changes. */
public interface NetflixSdkEventHandler {
    void onNetflixUiVisible();

    void onNetflixUiHidden();

    void onUserStateChange(NetflixSdkState state);
}
