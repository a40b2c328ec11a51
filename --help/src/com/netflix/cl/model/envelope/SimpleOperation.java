package com.netflix.cl.model.envelope;

import org.json.JSONArray;
import org.json.JSONException;

/** An operation that writes itself as one entry of its delta. */
public interface SimpleOperation extends Operation {
    JSONArray addItself(JSONArray jsonDelta) throws JSONException;
}
