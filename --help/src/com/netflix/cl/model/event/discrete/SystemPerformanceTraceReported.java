package com.netflix.cl.model.event.discrete;

import org.json.JSONObject;

public class SystemPerformanceTraceReported extends PerformanceTraceReported {

    static String contextType;

    public SystemPerformanceTraceReported(JSONObject trace, Long startMs, Long durationMs) {
        super(trace, startMs, durationMs);
        this.addContextType(contextType);
    }

    static {
        SystemPerformanceTraceReported.initKeys(false);
    }

    public static void initKeys(boolean reset) {
        if (reset) {
            SystemPerformanceTraceReported.initKeys(false);
        }
        SystemPerformanceTraceReported.contextType = DataPerformanceTraceReported.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        return super.toJSONObject();
    }
}
