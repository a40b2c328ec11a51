package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONObject;

public abstract class ActionTracked extends Action implements Tracked {

	static String trackingInfoKey;
	private TrackingInfo trackingInfo;

	public ActionTracked(TrackingInfo trackingInfo) {
		super();
		this.trackingInfo = trackingInfo;
	}

	@Override
	public JSONObject toJSONObject() {
		JSONObject obj = super.toJSONObject();
		addJsonSerializerToJson(obj, trackingInfoKey, trackingInfo);
		return obj;
	}

	@Override
	public TrackingInfo trackingInfo() {
		return trackingInfo;
	}

	public static void initActionTrackedFields(boolean obfuscated) {
		if (obfuscated)
			initActionTrackedFields(false);
		
		trackingInfoKey = ValidateInput.decodeString("");
	}
	
	
	static {
		initActionTrackedFields(false);
		
	}
}
