package com.netflix.cl.model.game;

public enum AppStateType {
    backgrounded,
    foregrounded,
    none;
}
