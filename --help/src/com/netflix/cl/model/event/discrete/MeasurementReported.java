package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class MeasurementReported extends DiscreteEvent {
    static String measurementContextType;
    static String measurementIdKey;

    private Long measurementId;

    public MeasurementReported(Long measurementId) {
        addContextType(measurementContextType);

        this.measurementId = measurementId;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();
        ExtCLUtils.addObjectToJson(obj, measurementIdKey, measurementId);
        return obj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        measurementContextType = DataPerformanceTraceReported.decodeString("");
        measurementIdKey = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
