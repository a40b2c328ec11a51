package com.netflix.mediaclient.servicemgr.interface_.user;

/**
 * The signed-in account, known by its user guid.
 */
public interface User {
    String getUserGuid();
}
