package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;

import account.AccountState;
import util.StringFormatter;

/**
 * Helper wrapper for user credentials.
 */
class UserCredentialEntry implements MSLUserCredentialRegistry {
    static String TO_STRING_SOURCE;
    static String TO_STRING_PREFIX;
    static String TO_STRING_NONE;
    final String token;
    final AccountState credentialSource;
    final MSLUserCredentialRegistry registry;

	public static void initStrings(boolean reinit) {
		if (reinit)
			initStrings(false);
	
		TO_STRING_PREFIX = SignInCallback.decode("");
		TO_STRING_SOURCE = SignInCallback.decode("");
		TO_STRING_NONE = SignInCallback.decode("");

	}	
	static {
		initStrings(false);
	}

    public UserCredentialEntry(String token, AccountState credentialSource, MSLUserCredentialRegistry registry) {
        this.token = token;
        this.credentialSource = credentialSource;
        this.registry = registry;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(TO_STRING_PREFIX).append(token).append(TO_STRING_SOURCE);
        return StringFormatter.appendAndClose(builder,
                credentialSource != null ? credentialSource.getClass().getSimpleName() : TO_STRING_NONE, '}');
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public AccountState getAccountState() {
        return credentialSource;
    }
}
