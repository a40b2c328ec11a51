package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ESN of the device that ran this event.
 *
 */
public class Esn extends CLContext implements Exclusive {
	
	private String esn;

	static String esnKey;
	static String contextTypeName;

	public static void initEsnStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initEsnStrings(false);
		}		
		
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
		esnKey = Device.decodeString(""); //$NON-NLS-1$
	}

	static {
		initEsnStrings(false);
	}

	public Esn(String esn) {
		addContextType(contextTypeName);
		this.esn = esn;
	}
		
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		ExtCLUtils.addStringToJson(jsonObject, esnKey, esn);		
		return jsonObject;
	}
}
