package com.netflix.mediaclient.service.msl;

import account.AccountState;

/**
 * The current user's credentials for the MSL requests: the user's token, which the requests
 * send as the user's id, and the account state built from it.
 */
public interface MSLUserCredentialRegistry {
    String getToken();

    AccountState getAccountState();

    /** The user's id that a request names: the token. */
    default String getUserId() {
        return getToken();
    }
}
