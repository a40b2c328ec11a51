package com.netflix.mediaclient.service.user;

/**
 * The sign-in entry that keeps the token it is given under its name.
 */
public abstract class EntryPage {
    public String entryName;

    public abstract void storeToken(String token);
}
