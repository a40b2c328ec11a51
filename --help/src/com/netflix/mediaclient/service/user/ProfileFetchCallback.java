package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

import app.agent.AgentBase;
import auth.AccountTokenFetcher;
import auth.TokenCallback;

/**
 * A callback for automatic new sign-in token/profile fetched on the entry point page.
 */

class ProfileFetchCallback implements TokenCallback {
    static String MSG_TOKEN_REJECTED;
    static String MSG_TOKEN;
    static String MSG_WARNING;
    static String MSG_ERROR;
    static String TAG;
    final EntryPage owner;

	static {
		initStrings(false);
	}

    @Override
    public void onError(Status result) {
        switch (result.getStatusCode().ordinal()) {
            case 79:
                Log.logWarningFormat(TAG, MSG_WARNING, owner.entryName);
                break;
            case 78:
                // the token was rejected: forget it and fetch a new one
                Log.logErrorFormat(TAG, MSG_TOKEN_REJECTED, owner.entryName);
                owner.storeToken(null);
                AccountTokenFetcher fetcher = new AccountTokenFetcher(((AgentBase) owner.serviceContainer).getGraphQLRepository(),
                        new SignInCallback(owner));
                fetcher.launch();
                break;
            default:
                Log.logErrorFormat(TAG, MSG_ERROR, owner.entryName, result);
                break;
        }
    }

    public ProfileFetchCallback(EntryPage owner) {
        this.owner = owner;
    }

	public static void initStrings(boolean reinit) {
		if (reinit)
			initStrings(false);
			
		MSG_TOKEN_REJECTED = SignInCallback.decode("");
		MSG_TOKEN = SignInCallback.decode("");
		MSG_ERROR = SignInCallback.decode("");
		TAG = SignInCallback.decode("");
		MSG_WARNING = SignInCallback.decode("");
	}

    @Override
    public void onToken(String token) {
        Log.logDebugFormat(TAG, MSG_TOKEN, owner.entryName, "<redacted>");
        owner.storeToken(token);
    }
}
