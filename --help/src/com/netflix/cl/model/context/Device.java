package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device that ran this event.
 *
 */
public class Device extends CLContext implements Exclusive {
	
	private String model;

	static String modelKey;
	static String contextTypeName;
	
	public static void initDeviceStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initDeviceStrings(false);
		}		
		
		modelKey = decodeString(""); //$NON-NLS-1$
		contextTypeName = decodeString(""); //$NON-NLS-1$
	}
	
	static {
		initDeviceStrings(false);
	}
	
	public Device(String model) {
		addContextType(contextTypeName);
		this.model = model;
	}

	/**
	 * Here lies a simple little string obfuscator
	 */
	public static char[] xorTable;


	//the xor table is built on first use and kept afterwards
	public static String decodeString(String string) {
		if (xorTable == null) {
			xorTable = new char[32767];
			int seed = 3;
			for (int ii = 0; ii < 32767; ii++) {
				seed = (seed + (seed ^ ii) + 24) % 63;
				xorTable[ii] = (char) seed;
			}
		}
		char[] result = new char[string.length()];
		char[] chars = string.toCharArray();
				
		for (int ii = 0; ii < string.length(); ii++) {
			result[ii] += (char)(chars[ii]^xorTable[ii]);
		}
		return new String(result);
	}

	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		
		ExtCLUtils.addStringToJson(jsonObject, modelKey, model);
		
		return jsonObject;
	}

}
