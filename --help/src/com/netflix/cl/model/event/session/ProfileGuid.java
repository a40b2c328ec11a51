package com.netflix.cl.model.event.session;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ProfileGuid extends ProfileIdentity {

	static String profileGuidKey;
	static String profileGuidContextType;

	static {
		initProfileGuidStrings(false);
	}

	public static void initProfileGuidStrings(boolean sync) {
		if (sync) {
			initProfileGuidStrings(false);
		}
		profileGuidContextType = NavigationLevel.decodeString("");
		profileGuidKey = NavigationLevel.decodeString("");
	}

	private String profileGuid;

	/**
	 * @param profileGuid {@link String} profile guid associated with this session
	 */
	public ProfileGuid(String profileGuid) {
		addContextType(profileGuidContextType);
		this.profileGuid = profileGuid;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = super.toJSONObject();

		ExtCLUtils.addStringToJson(jsonObject,profileGuidKey,profileGuid);
		return jsonObject;
	}
}
