package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The locale of the device.
 *
 */
public class DeviceLocale extends CLContext implements Exclusive {
	
	private String deviceLocale;

	static String contextTypeName;
	static String deviceLocaleKey;

	public static void initDeviceLocaleStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initDeviceLocaleStrings(false);
		}		
		
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
		deviceLocaleKey = Device.decodeString(""); //$NON-NLS-1$
	}
		
	static {
		initDeviceLocaleStrings(false);
	}

	public DeviceLocale(String deviceLocale) {
		addContextType(contextTypeName);
		this.deviceLocale = deviceLocale;
	}
		
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		ExtCLUtils.addStringToJson(jsonObject, deviceLocaleKey, deviceLocale);		
		return jsonObject;
	}
}
