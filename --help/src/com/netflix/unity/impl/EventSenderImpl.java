package com.netflix.unity.impl;

import com.netflix.android.api.events.NetflixSdkEventHandler;
import com.netflix.android.api.netflixsdk.NetflixSdkState;
import com.netflix.unity.api.NetflixPluginCallback;

/**
 * Sends the SDK's events to the callback the game registered with registerNetflixCallback; the user
 * state goes as JSON. Events before the game registers one are dropped.
 */
public class EventSenderImpl implements NetflixSdkEventHandler {
    private final SdkContext sdkContext;

    public EventSenderImpl(SdkContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    @Override
    public void onNetflixUiVisible() {
        NetflixPluginCallback callback = NfUnitySdkInternal.gGlobalCallback;
        if (callback != null) {
            callback.onNetflixUiVisible();
        }
    }

    @Override
    public void onNetflixUiHidden() {
        NetflixPluginCallback callback = NfUnitySdkInternal.gGlobalCallback;
        if (callback != null) {
            callback.onNetflixUiHidden();
        }
    }

    @Override
    public void onUserStateChange(NetflixSdkState state) {
        NetflixPluginCallback callback = NfUnitySdkInternal.gGlobalCallback;
        if (callback != null) {
            callback.onUserStateChange(sdkContext.getGson().toJson(state));
        }
    }
}
