package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** An error: its type, its details and the error that caused it. */
public class Error extends Data {
    private final String errorType;
    private final ErrorDetails details;
    private final Error cause;

    static String errorTypeKey;
    static String detailsKey;
    static String causeKey;

    static {
        errorTypeKey = AppView.ULP("");
        detailsKey = AppView.ULP("");
        causeKey = AppView.ULP("");
    }

    public Error(String errorType, ErrorDetails details, Error cause) {
        this.errorType = errorType;
        this.details = details;
        this.cause = cause;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, errorTypeKey, errorType);
        ExtCLUtils.addObjectToJson(json, detailsKey, details);
        ExtCLUtils.addObjectToJson(json, causeKey, cause);
        return json;
    }
}
