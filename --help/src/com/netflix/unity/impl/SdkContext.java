package com.netflix.unity.impl;

import com.google.gson.Gson;

/** What the game's event sender needs from the SDK instance: the Gson that writes the events. */
public interface SdkContext {
    Gson getGson();
}
