package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class LastAppCrashed extends DiscreteEvent {
    static String lastAppCrashedContextType;
    static String errorKey;

    private String error;

    public LastAppCrashed(String error) {
        addContextType(lastAppCrashedContextType);
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();
        ExtCLUtils.addStringToJson(obj, errorKey, error);
        return obj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        lastAppCrashedContextType = DataPerformanceTraceReported.decodeString("");
        errorKey = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
