package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OsVersion of the system that ran this event.
 *
 */
public class OsVersion extends CLContext implements Exclusive {
	
	private String osVersion;

	static String contextTypeName;
	static String osVersionKey;

	public static void initOsVersionStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initOsVersionStrings(false);
		}
		
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
		osVersionKey = Device.decodeString(""); //$NON-NLS-1$
	}

	static {
		initOsVersionStrings(false);
	}
	
	public OsVersion(String osVersion) {
		addContextType(contextTypeName);
		this.osVersion = osVersion;
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		ExtCLUtils.addStringToJson(jsonObject, osVersionKey, osVersion);		
		return jsonObject;
	}
}
