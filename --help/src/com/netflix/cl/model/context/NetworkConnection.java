package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Network Connection that ran this event.
 *
 */
public abstract class NetworkConnection extends CLContext implements Exclusive {
	
	static String contextTypeName;

	public static void initNetworkConnectionStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initNetworkConnectionStrings(false);
		}		
		
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
	}

	static {
		initNetworkConnectionStrings(false);
	}

	public NetworkConnection() {
		addContextType(contextTypeName);
	}
		
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		
		//NetworkConnection does not add any extra data of its own
		return jsonObject;
	}
}
