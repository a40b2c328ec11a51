// Stand-in for the repackaged org.json's JSONObject (not served; its callers know it as
// NetworkError): an org.json.JSONObject with the short names the callers use. values(name, value)
// puts, values() gives the keys, valueOf(name) gets, and the field values is the null sentinel.
package com.netflix.android.org.json;

import java.util.Iterator;

public class NetworkError extends org.json.JSONObject {
    public static final Object values = org.json.JSONObject.NULL;

    public NetworkError() {
    }

    public NetworkError values(String name, Object value) throws JSONException {
        try {
            put(name, value);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
        return this;
    }

    public Iterator<String> values() {
        return keys();
    }

    public Object valueOf(String name) throws JSONException {
        try {
            return get(name);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
