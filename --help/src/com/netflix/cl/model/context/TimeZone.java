package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Time Zone of this event.
 *
 */
public class TimeZone extends CLContext implements Exclusive {
	
	private Long utcOffset;

	static String utcOffsetKey;
	static String contextTypeName;
	
	public static void initTimeZoneStrings(boolean reinit) {
		//reinit decodes the strings a second time
		if (reinit) {
			initTimeZoneStrings(false);
		}
		
		utcOffsetKey = Device.decodeString(""); //$NON-NLS-1$
		contextTypeName = Device.decodeString(""); //$NON-NLS-1$
	}

	static {
		initTimeZoneStrings(false);
	}
	
	public TimeZone(Long utcOffset) {
		addContextType(contextTypeName);
		this.utcOffset = utcOffset;
	}
		
	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		ExtCLUtils.addObjectToJson(jsonObject, utcOffsetKey, utcOffset);
		
		return jsonObject;
	}
}
