package com.netflix.cl.model.event.discrete;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoggerInitialized extends DiscreteEvent {
    static String loggerContextType;
    static String initializedKey;

    static String initializedValue;

    public LoggerInitialized() {
        addContextType(loggerContextType);
    }

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = super.toJSONObject();
            obj.put(initializedKey, initializedValue);
            return obj;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        loggerContextType = DataPerformanceTraceReported.decodeString("");
        initializedKey = DataPerformanceTraceReported.decodeString("");
        initializedValue = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
