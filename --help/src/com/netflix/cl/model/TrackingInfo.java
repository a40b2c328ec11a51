package com.netflix.cl.model;

import org.json.JSONException;
import org.json.JSONObject;

/** Tracking data that a session or event carries as it is. */
public interface TrackingInfo {
    JSONObject toJSONObject() throws JSONException;
}
