package com.netflix.cl.model.game;

public enum ErrorType {
    auth,
    config,
    drm,
    identity,
    leaderboardApi,
    netflixAccessButtonApi,
    network,
    notification,
    profile,
    statsApi,
    zenvaDex;
}
