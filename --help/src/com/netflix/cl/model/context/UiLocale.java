package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The locale of the UI.
 *
 */
public class UiLocale extends CLContext implements Exclusive {
		
	private String uiLocale;

	static String contextTypeName;
	static String uiLocaleKey;
	
	public static void initUiLocaleStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initUiLocaleStrings(false);
		}
		
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
		uiLocaleKey = Device.decodeString(""); //$NON-NLS-1$
	}
	
	static {
		initUiLocaleStrings(false);
	}
	
	public UiLocale(String uiLocale) {
		addContextType(contextTypeName);
		this.uiLocale = uiLocale;
	}
		
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		ExtCLUtils.addStringToJson(jsonObject, uiLocaleKey, uiLocale);
		return jsonObject;
	}
}
