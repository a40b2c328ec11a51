package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HtmlFormatter;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import app.agent.AgentBase;
import app.auth.AccountStatusChecker;
import auth.AccountTokenFetcher;

/**
 * Callback for after store read attempt in the entry point page.
 */

class SsoTokenStoreCallback implements NgpStoreApi.NgpStoreReadListener {
    static String MSG_READ_DONE;
    static String MSG_TOKEN_FOUND;
    static String TAG;
    static String MSG_NO_TOKEN;
    final EntryPage owner;
    final long startTime;

	public static void initStrings(boolean reinit) {
		if (reinit)
			initStrings(false);

		TAG = SignInCallback.decode("");
		MSG_READ_DONE = SignInCallback.decode("");
		MSG_NO_TOKEN = SignInCallback.decode("");
        MSG_TOKEN_FOUND = SignInCallback.decode("");
	}
	static {
		initStrings(false);
	}

    @Override
    public boolean isResponseValid(Object response) {
        return isBlobValid((NgpStoreApi.NgpSsoStoreBlob) response);
    }

    @Override
    public void onNgpStoreReadDone(Object response) {
        handleStoreBlob((NgpStoreApi.NgpSsoStoreBlob) response);
    }

    public boolean isBlobValid(NgpStoreApi.NgpSsoStoreBlob blob) {
        return blob != null && !HtmlFormatter.isEmpty(blob.ssoToken);
    }

    public void handleStoreBlob(NgpStoreApi.NgpSsoStoreBlob blob) {
        long loadTime = System.currentTimeMillis() - startTime;
        Log.logDebugFormat(TAG, MSG_READ_DONE, owner.entryName, loadTime, blob);
        if (blob != null && blob.ssoToken != null) {
            Log.logDebugFormat(TAG, MSG_TOKEN_FOUND, owner.entryName, "<redacted>");
            AccountStatusChecker checker =
                    new AccountStatusChecker(((AgentBase) owner.serviceContainer).getGraphQLRepository(),
                            blob.ssoToken, new ProfileFetchCallback(owner));
            checker.launchRequest();
            return;
        }
        Log.logDebugFormat(TAG, MSG_NO_TOKEN, owner.entryName);
        AccountTokenFetcher fetcher = new AccountTokenFetcher(((AgentBase) owner.serviceContainer).getGraphQLRepository(), new SignInCallback(owner));
        fetcher.launch();
    }

    public SsoTokenStoreCallback(EntryPage owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }
}
