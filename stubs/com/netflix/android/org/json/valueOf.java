// Stand-in for the repackaged org.json's JSONArray (not served; its callers know it as valueOf):
// an org.json.JSONArray with the short names the callers use. valueOf(value) appends,
// JSONException() is the length, values(index) gets.
package com.netflix.android.org.json;

public class valueOf extends org.json.JSONArray {
    public valueOf() {
    }

    public valueOf valueOf(Object value) {
        put(value);
        return this;
    }

    public int JSONException() {
        return length();
    }

    public Object values(int index) throws JSONException {
        try {
            return get(index);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
