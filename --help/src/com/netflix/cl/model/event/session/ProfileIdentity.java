package com.netflix.cl.model.event.session;

import com.netflix.cl.model.Exclusive;

import org.json.JSONObject;

/**
 * base class for identity level events
 */
public abstract class ProfileIdentity extends Session implements Exclusive{

	static String profileIdentityContextType;

	static {
		initProfileIdentityStrings(false);
	}

	public static void initProfileIdentityStrings(boolean sync) {
		if (sync) {
			initProfileIdentityStrings(false);
		}
		profileIdentityContextType = NavigationLevel.decodeString("");
	}

	public ProfileIdentity() {
		addContextType(profileIdentityContextType);
	}

	/* (non-Javadoc)
	 * @see com.netflix.cl.model.event.session.Session#toJSONObject()
	 */
	@Override
	public JSONObject toJSONObject() {
		return super.toJSONObject();
	}
}
