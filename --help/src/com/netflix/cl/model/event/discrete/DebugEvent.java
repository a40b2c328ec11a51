package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugEvent extends DiscreteEvent {
    static String debugContextType;
    static String dataKey;
    static String propertiesKey;

    private JSONObject data;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public DebugEvent(JSONObject data) {
        addContextType(debugContextType);
        this.data = data;
    }

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = super.toJSONObject();
            JSONObject properties = new JSONObject();
            if (data != null) {
                properties.put(dataKey, data);
            }
            for(Map.Entry<String, Object> entry : additionalProperties.entrySet()) {
                ExtCLUtils.addObjectToJson(properties, entry.getKey(), entry.getValue());
            }
            obj.put(propertiesKey, properties.toString());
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
        dataKey = DataPerformanceTraceReported.decodeString("");
        propertiesKey = DataPerformanceTraceReported.decodeString("");
        debugContextType = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
