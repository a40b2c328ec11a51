package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A base user-input context.
 *
 */
public abstract class UserInput extends CLContext implements Exclusive {
	
	private Double confidence;

	static String confidenceKey;
	static String contextTypeName;
	
	public static void initUserInputStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initUserInputStrings(false);
		}
		
		confidenceKey = Device.decodeString(""); //$NON-NLS-1$
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
	}
	
	static {
		initUserInputStrings(false);
	}

	public UserInput(Double confidence) {
		addContextType(contextTypeName);
		this.confidence = confidence;
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		ExtCLUtils.addObjectToJson(jsonObject, confidenceKey, confidence);
		return jsonObject;
	}
}
