package com.netflix.cl.model.event.session;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONObject;

/**
 * base class for SessionTrackable events
 */
public abstract class SessionTracked extends Session implements Tracked{

	static String trackingInfoKey;

	static {
		initSessionTrackedStrings(false);
	}

	public static void initSessionTrackedStrings(boolean sync) {
		if (sync) {
			initSessionTrackedStrings(false);
		}
		trackingInfoKey = NavigationLevel.decodeString("");
	}

	private TrackingInfo trackingInfo;

	public SessionTracked(TrackingInfo trackingInfo) {
		this.trackingInfo = trackingInfo;
	}

	/* (non-Javadoc)
	 * @see com.netflix.cl.model.event.session.Session#toJSONObject()
	 */
	@Override
	public JSONObject toJSONObject() {
		JSONObject jsonObject = super.toJSONObject();

		addJsonSerializerToJson(jsonObject, trackingInfoKey, trackingInfo);
		return jsonObject;
	}

    @Override
    public TrackingInfo trackingInfo() {
        return trackingInfo;
    }
}
