package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base of every context, session and event: an id, set when it is logged, and its type
 * names, the most derived first.
 */
public abstract class ContextType {
    static String idKey;
    static String typeKey;

    static {
        idKey = AppView.ULP("");
        typeKey = AppView.ULP("");
    }

    protected long id;
    protected final List<String> types = new ArrayList<>();

    public long getId() {
        return id;
    }

    /** The most derived type name. */
    public String getType() {
        return types.get(0);
    }

    // Constructors run from the base up, so each later name is the more derived one.
    protected void addContextType(String type) {
        types.add(0, type);
    }

    protected void addStringToJson(JSONObject json, String key, String value) {
        ExtCLUtils.addStringToJson(json, key, value);
    }

    protected void addJsonSerializerToJson(JSONObject json, String key, Object value) {
        ExtCLUtils.addObjectToJson(json, key, value);
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(typeKey, new JSONArray(types));
        json.put(idKey, id);
        return json;
    }
}
