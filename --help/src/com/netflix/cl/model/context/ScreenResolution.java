package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Screen Resolution of this device.
 *
 */
public class ScreenResolution extends CLContext implements Exclusive {
	
	private Long width;
	private Long height;

	static String widthKey;
	static String contextTypeName;
	static String heightKey;
	
	public static void initScreenResolutionStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initScreenResolutionStrings(false);
		}		
		
		widthKey = Device.decodeString(""); //$NON-NLS-1$
		heightKey = Device.decodeString(""); //$NON-NLS-1$
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
	}
	
	static {
		initScreenResolutionStrings(false);
	}
	
	public ScreenResolution(Long width, Long height) {
		addContextType(contextTypeName);
		this.width = width;
		this.height = height;
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		
		ExtCLUtils.addObjectToJson(jsonObject, widthKey, width);
		ExtCLUtils.addObjectToJson(jsonObject, heightKey, height);

		return jsonObject;
	}

}
