package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A mobile network-connection context.
 *
 */
public class MobileConnection extends NetworkConnection {
	
	static String contextTypeName2;

	public static void initMobileConnectionStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initMobileConnectionStrings(false);
		}
		
		contextTypeName2 = Device.decodeString(""); //$NON-NLS-1$
	}
	
	static {
		initMobileConnectionStrings(false);
	}

	public MobileConnection() {
		addContextType(contextTypeName2);
	}
		
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		
		//MobileConnection does not add any extra data of its own
		return jsonObject;
	}

}
