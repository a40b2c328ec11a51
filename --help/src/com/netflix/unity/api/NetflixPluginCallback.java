package com.netflix.unity.api;

/**
 * The game's receiver of SDK events, registered with UnitySdkApi.registerNetflixCallback; the event
 * sender (com.netflix.unity.impl.EventSenderImpl) calls it.
 */
public interface NetflixPluginCallback {
    void onNetflixUiVisible();

    void onNetflixUiHidden();

    /** The user state (current and previous profile) as JSON. */
    void onUserStateChange(String stateJson);
}
