package com.netflix.cl.model.game;

public enum NotificationSource {
    sdk;
}
