package com.netflix.cl.model.game.mobile;

public enum AuthType {
    password,
    sso;
}
