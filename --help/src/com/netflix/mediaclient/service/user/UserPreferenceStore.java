package com.netflix.mediaclient.service.user;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HtmlFormatter;
import com.netflix.mediaclient.util.PreferenceStore2;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Store for persisted user data, loaded from preferences.
 */
public final class UserPreferenceStore {
	public final HashMap<String, String> values = new HashMap<String, String>();
	public final Context context;
	
	static String MSG_EMPTY;
	static String PREF_KEY_VALUES;
	static String MSG_LOAD_FAILED;
	static String TAG;

	public static void initStrings(boolean reinit) {
		if (reinit)
			initStrings(false);
		TAG = SignInCallback.decode("");
		PREF_KEY_VALUES = SignInCallback.decode("");
		MSG_LOAD_FAILED = SignInCallback.decode("");
		MSG_EMPTY = SignInCallback.decode("");
	}	
	static {
		initStrings(false);
	}

	public UserPreferenceStore(Context context) {
		this.context = context;
		loadValues();
	}

	public final void loadValues() {
		String preference = PreferenceStore2.getString(context, PREF_KEY_VALUES, null);
		if (HtmlFormatter.isEmpty(preference)) {
			return;
		}

		try {
			JSONObject json = new JSONObject(preference);
			JSONArray names = json.names();
			if (names == null || names.length() < 1) {
				Log.logDebug(TAG, MSG_EMPTY);
				return;
			}
			for (int i = 0; i < names.length(); i++) {
				String name = names.getString(i);
				values.put(name, json.getString(name));
			}
		} catch (Throwable t) {
			Log.logErrorWithThrowable(TAG, MSG_LOAD_FAILED, t);
		}
	}
}
