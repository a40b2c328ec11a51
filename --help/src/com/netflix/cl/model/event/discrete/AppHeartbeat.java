package com.netflix.cl.model.event.discrete;

import org.json.JSONObject;

public class AppHeartbeat extends DiscreteEvent {
    static String heartbeatContextType;

    public AppHeartbeat() {
        addContextType(heartbeatContextType);
    }

    @Override
    public JSONObject toJSONObject() {
        return super.toJSONObject();
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        heartbeatContextType = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
