package com.netflix.cl.util;

import android.util.Log;

import com.netflix.cl.model.ContextType;
import com.netflix.cl.model.Data;
import com.netflix.cl.model.Error;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Puts the model's values into JSON: nulls are left out, model objects go in as their JSON, enums by name. */
public final class ExtCLUtils {
    private ExtCLUtils() {
    }

    public static void addStringToJson(JSONObject json, String key, String value) {
        addObjectToJson(json, key, value);
    }

    public static void addJsonToJson(JSONObject json, String key, JSONObject value) {
        addObjectToJson(json, key, value);
    }

    public static void addStringArrayToJson(JSONObject json, String key, String[] values) {
        if (values == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        addObjectToJson(json, key, array);
    }

    public static void addObjectToJson(JSONObject json, String key, Object value) {
        if (value == null) {
            return;
        }
        try {
            if (value instanceof Data) {
                value = ((Data) value).toJSONObject();
            } else if (value instanceof ContextType) {
                value = ((ContextType) value).toJSONObject();
            } else if (value instanceof TrackingInfo) {
                value = ((TrackingInfo) value).toJSONObject();
            } else if (value instanceof Enum) {
                value = ((Enum<?>) value).name();
            }
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Error toError(String errorType, Throwable throwable) {
        return toError(errorType, null, throwable);
    }

    /** The error of a throwable, with its message, stack trace and causes; null for no throwable. */
    public static Error toError(String errorType, String code, Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        Throwable cause = throwable.getCause();
        ErrorDetails details = new ErrorDetails(throwable.getMessage(), code, Boolean.FALSE,
                Log.getStackTraceString(throwable), null);
        return new Error(errorType, details, cause == throwable ? null : toError(errorType, code, cause));
    }
}
