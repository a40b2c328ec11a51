package com.netflix.mediaclient.service.user;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;
import com.netflix.mediaclient.util.HtmlFormatter;
import com.netflix.mediaclient.util.PreferenceStore2;

import account.AccountState;
import app.agent.AgentHost;
import app.agent.AgentRegistry;
import com.netflix.mediaclient.service.Agent;
import app.license.MslLicenseManager;
import app.license.ProfileRepository;

/**
 * Implementation packaging MSL-specific user credentials in terms of our common AccountState.
 */
public final class MslUserCredentials implements MSLUserCredentialRegistry {
	static String PREF_KEY_TOKEN;
	static String TO_STRING_HASH;
	static String TAG;
	static String UNSAVED_TOKEN;
	static String TO_STRING_SUFFIX;
	static String MSG_NO_TOKEN;
	static String TO_STRING_PREFIX;
	static String MSG_TOKEN_CACHED;

	public String token;
	public AccountState cachedCredentials;
	public final Context context;
	public final AgentHost agentProvider;

	static {
		initStrings(false);
	}

	public final synchronized void setToken(String token) {
		boolean shouldNotify = this.token == null || !this.token.equals(token);
		this.token = token;
		if (shouldNotify) {
			clearCachedCredentials();
			if (token == null) {
				Log.logWarning(TAG, "");
				PreferenceStore2.remove(context, PREF_KEY_TOKEN);
			} else if (!UNSAVED_TOKEN.equals(token)) {
				PreferenceStore2.putString(context, PREF_KEY_TOKEN, token);
			}
		}
	}
	/**
	 * Return cached credentials, if available.
	 * 
	 * @return Cached credentials, or null if the profile repository is not ready
	 *         and the token has no cache entry yet.
	 */
	@Override
	public final AccountState getAccountState() {
		ProfileRepository license = (ProfileRepository) ((AgentRegistry) agentProvider)
				.findAgent(ProfileRepository.class);
		if (((Agent) license).isReady()) {
			return cachedCredentials;
		}

		String token = this.token;
		if (HtmlFormatter.isEmpty(token)) {
			Log.logWarning(TAG, MSG_NO_TOKEN);
		} else if (((MslLicenseManager) license).isCached(token)) {
			Log.logDebug(TAG, MSG_TOKEN_CACHED);
		} else {
			return null;
		}

		return cachedCredentials;
	}

	@Override
	public final String getToken() {
		return token;
	}

	public MslUserCredentials(Context context, AgentHost agentProvider) {
		this.context = context;
		this.agentProvider = agentProvider;
	}

	public static void initStrings(boolean reinit) {
		if (reinit) {
			initStrings(false);
		}
		MSG_TOKEN_CACHED = SignInCallback.decode("");
		PREF_KEY_TOKEN = SignInCallback.decode("");
		TO_STRING_PREFIX = SignInCallback.decode("");
		TAG = SignInCallback.decode("");
		MSG_NO_TOKEN = SignInCallback.decode("");
		TO_STRING_SUFFIX = SignInCallback.decode("");
		TO_STRING_HASH = SignInCallback.decode("");
		UNSAVED_TOKEN = SignInCallback.decode("");
	}

	public final synchronized void clearCachedCredentials() {
		cachedCredentials = null;
	}

	@Override
	public final String toString() {
		return TO_STRING_PREFIX + token + TO_STRING_HASH + hashCode()
				+ TO_STRING_SUFFIX;
	}
}
