package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ExceptionOccurred extends DiscreteEvent {
    static String exceptionContextType;
    static String userVisibleKey;
    static String errorKey;

    private Boolean userVisible;
    private String error;

    public ExceptionOccurred(Boolean userVisible, String error) {
        addContextType(exceptionContextType);

        this.userVisible = userVisible;
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();
        ExtCLUtils.addObjectToJson(obj, userVisibleKey, userVisible);
        ExtCLUtils.addStringToJson(obj, errorKey, error);
        return obj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        exceptionContextType = DataPerformanceTraceReported.decodeString("");
        errorKey = DataPerformanceTraceReported.decodeString("");
        userVisibleKey = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
