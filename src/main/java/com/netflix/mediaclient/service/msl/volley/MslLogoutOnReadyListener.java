/*
 * Reacts to a user agent becoming ready by asking it for an MSL logout, but only while a user is
 * logged in. `onReady` casts the agent and hands it to `logoutIfLoggedIn`; `onFailed` only logs.
 * The log texts are static fields that the class initializer fills through this class's own
 * `decode`.
 */
package com.netflix.mediaclient.service.msl.volley;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.AgentReadyListener;
import com.netflix.mediaclient.service.user.UserAgent;

/**
 * When an Agent is ready, requests an MSL logout if a user is logged in.
 */
class MslLogoutOnReadyListener implements AgentReadyListener {
    static String MSG_LOGOUT;
    static String MSG_NOT_LOGGED_IN;
    static String MSG_FAILED;
    static String MSG_READY;
    static String TAG;
    public static char[] decodeTable;
    final MSLVolleyRequest request;

    /**
     * With reinit true, the recursive call with false assigns every field once and the body then
     * assigns them again; with false, they are assigned once.
     */
    public static void initStrings(boolean reinit) {
        if (reinit)
            initStrings(false);

        MSG_FAILED = decode("");
        MSG_READY = decode("");
        MSG_LOGOUT = decode("");
        TAG = decode("");
        MSG_NOT_LOGGED_IN = decode("");
    }
    static {
        initStrings(false);
    }

	// Descrambles a string with a generated XOR key table.
	public static String decode(String str) {
		if (decodeTable == null) {
			decodeTable = new char[32767];
			int result = 3;
			for (int i = 0; i < decodeTable.length; i++) {
				// The constant 88 differs from the decoders of the other classes, so this table
				// only matches strings prepared for this class.
				result = (result + (result ^ i) + 88) % 63;
				decodeTable[i] = (char) result;
			}
		}
		char[] dataChar = new char[str.length()];
		char[] strChar = str.toCharArray();
		for (int i = 0; i < str.length(); i++) {
			dataChar[i] += (char) (strChar[i] ^ decodeTable[i]);
		}
		return new String(dataChar);
	}
	/**
	 * Plain alias of `decode`; it shares the same lazily built table.
	 */
	public static String decodeString(String str) {
		return decode(str);
	}

	public MslLogoutOnReadyListener(MSLVolleyRequest request) {
        this.request = request;
    }

    @Override
    public void onFailed() {
        Log.logDebug(TAG, MSG_FAILED);
    }

    @Override
    public void onReady(Agent agent) {
        // Any agent that is not a `UserAgent` makes this cast throw `ClassCastException` before
        // anything is logged.
        UserAgent userAgent = (UserAgent) agent;
        logoutIfLoggedIn(userAgent);
    }

    public void logoutIfLoggedIn(UserAgent userAgent) {
        Log.logDebug(TAG, MSG_READY);
        // When no user is logged in, the logout request is skipped and only a warning is logged.
        if (userAgent.isUserLoggedIn()) {
            Log.logDebug(TAG, MSG_LOGOUT);
            userAgent.requestMslLogout();
        } else {
            Log.logWarning(TAG, MSG_NOT_LOGGED_IN);
        }
    }
}
