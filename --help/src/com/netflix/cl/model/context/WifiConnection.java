package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A wifi network-connection context.
 *
 */
public class WifiConnection extends NetworkConnection {
	
	static String contextTypeName4;

	public static void initWifiConnectionStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initWifiConnectionStrings(false);
		}
		
		contextTypeName4 = Device.decodeString(""); //$NON-NLS-1$
	}

	static {
		initWifiConnectionStrings(false);
	}
	
	public WifiConnection() {
		addContextType(contextTypeName4);
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		
		//WifiConnection does not add any extra data of its own
		return jsonObject;
	}

}
