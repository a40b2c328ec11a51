package com.netflix.cl.model.game;

public enum PlayerStatus {
    notFound,
    ok,
    unavailable;
}
