package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shared uuid of a deep link.
 *
 */
public class DeepLinkSharedContext extends CLContext implements Exclusive {
		
	private String sharedUuid;

	static String contextTypeName;
	static String sharedUuidKey;
	
	public static void initDeepLinkStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initDeepLinkStrings(false);
		}
		
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
		sharedUuidKey = Device.decodeString(""); //$NON-NLS-1$
	}
	
	static {
		initDeepLinkStrings(false);
	}
	
	
	public DeepLinkSharedContext(String sharedUuid) {
		addContextType(contextTypeName);
		this.sharedUuid = sharedUuid;
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		ExtCLUtils.addStringToJson(jsonObject, sharedUuidKey, sharedUuid);
		return jsonObject;
	}
}
