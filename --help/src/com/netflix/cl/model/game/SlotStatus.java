package com.netflix.cl.model.game;

public enum SlotStatus {
    conflict,
    local,
    remote;
}
