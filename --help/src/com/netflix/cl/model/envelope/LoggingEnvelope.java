package com.netflix.cl.model.envelope;

import org.json.JSONException;
import org.json.JSONObject;

/** A batch of logged events with the contexts they were logged in. */
public interface LoggingEnvelope {
    int getNumberOfEvents();

    JSONObject toJSONObject() throws JSONException;
}
