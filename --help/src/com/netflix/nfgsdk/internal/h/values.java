package com.netflix.nfgsdk.internal.h;

import app.controller.AuthCheckListener;
import app.controller.ProfileRef;

import com.netflix.android.api.events.NetflixSdkEventHandler;

/**
 * The game session agent as the game surface sees it (the platform's {@code GameSessionAgent}):
 * it follows the game into the background and back, keeps whether gaming access is blocked and
 * runs the gaming-access check. It also receives the SDK's events.
 */
public interface values extends ProfileRef, NetflixSdkEventHandler {
    /** The game went to the background. */
    void Request$ResourceLocationType();

    /** The game came to the foreground. */
    void ParseError();

    /** Whether gaming access is blocked. */
    boolean logV();

    /** Runs the gaming-access check and answers the listener. */
    void JSONException(AuthCheckListener listener);
}
