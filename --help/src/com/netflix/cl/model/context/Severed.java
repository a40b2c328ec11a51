package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A base severed context.
 *
 */
public abstract class Severed extends CLContext implements Exclusive {
	
	static String contextTypeName;

	public static void initSeveredStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initSeveredStrings(false);
		}
		
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
	}

	static {
		initSeveredStrings(false);
	}
	
	public Severed() {
		addContextType(contextTypeName);
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		
		//Severed does not add any extra data of its own
		return jsonObject;
	}
}
