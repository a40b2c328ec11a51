package com.netflix.unity.api;

/**
 * The game's receiver of SDK events, registered with UnitySdkApi.registerNetflixCallback. The
 * event sender calls it; nothing else in the tree names its members.
 */
public interface NetflixPluginCallback {
}
