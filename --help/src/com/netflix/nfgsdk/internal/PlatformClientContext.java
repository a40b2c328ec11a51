package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.google.gson.Gson;

/**
 * What the platform knows of the game that hosts it.
 */
public interface PlatformClientContext {
    String getClientId();

    long getTimestamp();

    Context getContext();

    Gson getGson();

    String getPackageName();

    Integer getResponseCode();
}
