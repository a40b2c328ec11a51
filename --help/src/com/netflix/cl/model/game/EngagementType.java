package com.netflix.cl.model.game;

public enum EngagementType {
    active,
    inactive;
}
