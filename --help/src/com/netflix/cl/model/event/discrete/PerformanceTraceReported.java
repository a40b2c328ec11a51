package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PerformanceTraceReported extends MeasurementReported {
    static String performanceTraceContextType;
    static String dataKey;
    static String sessionIdKey;

    private JSONObject data;

    private Long sessionId;

    public PerformanceTraceReported(JSONObject data,
                                    Long sessionId,
                                    Long measurementId) {
        super(measurementId);

        addContextType(performanceTraceContextType);

        this.data = data;
        this.sessionId = sessionId;
    }

    public JSONObject getData() {
        return data;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();
        ExtCLUtils.addJsonToJson(obj, dataKey, data);
        ExtCLUtils.addObjectToJson(obj, sessionIdKey, sessionId);
        return obj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        dataKey = DataPerformanceTraceReported.decodeString("");
        performanceTraceContextType = DataPerformanceTraceReported.decodeString("");
        sessionIdKey = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
