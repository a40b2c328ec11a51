package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A wired network-connection context.
 *
 */
public class WiredConnection extends NetworkConnection {
	
	static String contextTypeName5;

	public static void initWiredConnectionStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initWiredConnectionStrings(false);
		}
		
		contextTypeName5 = Device.decodeString(""); //$NON-NLS-1$
	}

	static {
		initWiredConnectionStrings(false);
	}
	
	public WiredConnection() {
		addContextType(contextTypeName5);
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		
		//WiredConnection does not add any extra data of its own
		return jsonObject;
	}

}
