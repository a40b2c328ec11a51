package com.netflix.cl.model.game;

public enum PlayerIdentityServiceStatus {
    errorLimitExceeded,
    errorNetwork,
    errorPlatformNotInitialized,
    errorUnknown,
    ok;
}
