package com.netflix.mediaclient.service.user;

/**
 * The sign-in entry that keeps the token it is given under its name.
 */
public abstract class EntryPage {
    public String entryName;
    /** The agent whose GraphQL repository the entry's requests use. */
    public Object serviceContainer;

    public abstract void storeToken(String token);
    /** Told that the user's credentials changed, so that none cached for the old ones is used. */
    public abstract void onCredentialsChanged();
}
