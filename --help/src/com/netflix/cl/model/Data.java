package com.netflix.cl.model;

import org.json.JSONException;
import org.json.JSONObject;

/** The base of the value objects that events and contexts carry. */
public class Data {
    public JSONObject toJSONObject() throws JSONException {
        return new JSONObject();
    }
}
