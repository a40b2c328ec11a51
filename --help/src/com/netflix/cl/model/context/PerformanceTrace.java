package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceTrace extends CLContext {
	
	static String contextTypeName;
	
	public static void initPerformanceTraceStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initPerformanceTraceStrings(false);
		}
		
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
	}

	static {
		initPerformanceTraceStrings(false);
	}
	
	public PerformanceTrace() {
		addContextType(contextTypeName);
	}
		
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		return jsonObject;
	}

}
