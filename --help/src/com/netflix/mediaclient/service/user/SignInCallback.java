package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

import auth.TokenCallback;

/**
 * Callback for after automatic sign-in attempt if no cached token, on the entry point page.
 */

class SignInCallback implements TokenCallback {
    static String MSG_TOKEN;
    public static char[] decodeTable;
    static String MSG_ERROR;
    static String TAG;
    final EntryPage owner;

	static {
		initStrings(false);
	}

    public SignInCallback(EntryPage owner) {
        this.owner = owner;
    }

	public static void initStrings(boolean reinit) {
		if (reinit)
			initStrings(false);
		
		TAG = decode("");
		MSG_TOKEN = decode("");
		MSG_ERROR = decode("");
	}

	public static String decodeString(String str) {
		return decode(str);
	}

	// Descrambles a string with a generated XOR key table.
	public static String decode(String str) {
		if (decodeTable == null) {
			decodeTable = new char[32767];
			int result = 3;
			for (int i = 0; i < decodeTable.length; i++) {
				result = (result + (result ^ i) + 46) % 63;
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

    @Override
    public void onError(Status result) {
        Log.logErrorFormat(TAG, MSG_ERROR, owner.entryName, result);
    }

    @Override
    public void onToken(String token) {
        Log.logDebugFormat(TAG, MSG_TOKEN, owner.entryName, "<redacted>");
        owner.storeToken(token);
    }
}
