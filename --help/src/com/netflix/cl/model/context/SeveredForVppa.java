package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A severed context for vppa.
 *
 */
public class SeveredForVppa extends Severed {
	
	static String contextTypeName3;

	public static void initSeveredForVppaStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initSeveredForVppaStrings(false);
		}
		
		contextTypeName3 = Device.decodeString(""); //$NON-NLS-1$
	}

	static {
		initSeveredForVppaStrings(false);
	}
	
	public SeveredForVppa() {
		addContextType(contextTypeName3);
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		
		//SeveredForVppa does not add any extra data of its own
		return jsonObject;
	}
}
