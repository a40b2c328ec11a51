// Stand-in for the repackaged org.json's JSONException (the vendor's repackaged copy is not
// served): an org.json.JSONException, thrown for malformed or mistyped JSON.
package com.netflix.android.org.json;

public class JSONException extends org.json.JSONException {
    public JSONException(String message) {
        super(message);
    }
}
