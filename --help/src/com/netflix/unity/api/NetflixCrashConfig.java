package com.netflix.unity.api;

import com.netflix.games.performance.crashreporting.CrashReporterConfig;

/** The crash-reporter configuration handed to the game. */
public class NetflixCrashConfig {
    public final CrashReporterConfig config;

    public NetflixCrashConfig(CrashReporterConfig config) {
        this.config = config;
    }
}
