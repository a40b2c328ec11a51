package com.netflix.mediaclient.service.user;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.mediaclient.util.HtmlFormatter;
import com.netflix.mediaclient.util.PreferenceStore2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import profile.ProfileData;

public abstract class UserProfileUtils {
	static String PREF_KEY_USER_GUID;
	static String MSG_PROFILE;
	static String MSG_PARSING;
	static String TAG;
	static String MSG_SAVING;
	static String PREF_KEY_PROFILES;
	static String MSG_PARSE_ERROR;

	public static String getUserGuidPref(Context context) {
		return PreferenceStore2.getString(context, PREF_KEY_USER_GUID, null);
	}

	public static void notifyLoginComplete(Handler handler, final Status status, final UserProfile user,
			final UserAgentCallback userAgentCallback) {
		if (userAgentCallback == null) {
			return;
		}

		handler.post(() -> {
            if (!status.isSucceeded() || user == null) {
                userAgentCallback.onLoginComplete(status, null, null);
            } else {
                userAgentCallback.onLoginComplete(status, user.getProfileGuid(), user.getProfileName());
            }
        });
	}

	/** Tells the listeners, on the handler's thread, that the current profile is ready to play. */
	public static void notifyStatusListenersAtEarliestTimeWeKnowProfileIsReadyToUse(Handler handler,
			final List<UserStatusListener> listeners) {
		handler.post(() -> {
			for (UserStatusListener listener : listeners) {
				listener.onCurrentProfileReadyToUse();
			}
		});
	}

	public static void saveProfiles(Context context,
			List<UserProfile> userProfiles) {
		JSONArray jSONArray = new JSONArray();
		if (userProfiles != null) {
			for (UserProfile userProfile : userProfiles) {
				jSONArray.put(userProfile.toString());
			}
		}
		Log.logDebug(TAG, MSG_SAVING + jSONArray);
		PreferenceStore2.putString(context, PREF_KEY_PROFILES, jSONArray.toString());
	}

	public static boolean isHandleMissing(UserProfile userProfile) {
		if (userProfile == null) {
			return false;
		}
		HandleConfiguration handleConfiguration = userProfile
				.getHandleConfiguration();
		return TextUtils.isEmpty(userProfile.getFullHandle())
				&& handleConfiguration != null
				&& handleConfiguration.isHandleRequired();
	}

	public static ArrayList<UserProfile> parseProfiles(String str) {
		Log.logDebug(TAG, MSG_PARSING + str);
		if (HtmlFormatter.isEmpty(str)) {
			return null;
		}
		ArrayList<UserProfile> arrayList = new ArrayList<UserProfile>();
		try {
			JSONArray jSONArray = (JSONArray) new JSONTokener(str).nextValue();
			for (int i = 0; i < jSONArray.length(); i++) {
				Object obj = jSONArray.opt(i);
				String str2 = obj.toString();
				JSONObject jSONObject = new JSONObject(str2);
				UserProfile userProfile = new ProfileData(jSONObject);
				if (Log.enabled) {
					Log.logDebug(TAG, MSG_PROFILE + userProfile);
				}
				arrayList.add(userProfile);
			}
		} catch (JSONException e) {
			Log.logError(TAG, MSG_PARSE_ERROR + e);
		}
		return arrayList;
	}

	public static void initStrings(boolean reinit) {
		if (reinit) {
			initStrings(false);
		}
		TAG = SignInCallback.decode("");
		MSG_PARSE_ERROR = SignInCallback.decode("");
		MSG_PROFILE = SignInCallback.decode("");
		MSG_PARSING = SignInCallback.decode("");
		MSG_SAVING = SignInCallback.decode("");
		PREF_KEY_PROFILES = SignInCallback.decode("");
		PREF_KEY_USER_GUID = SignInCallback.decode("");
	}
	static {
		initStrings(false);
	}
}
