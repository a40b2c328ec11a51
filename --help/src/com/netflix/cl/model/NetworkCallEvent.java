package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONException;
import org.json.JSONObject;

/** One network call of a trace: its duration and start (microseconds) and the trace's id. */
public class NetworkCallEvent extends Data {
    private final Long dur;
    private final String traceId;
    private final Long ts;
    static String durKey;
    static String traceIdKey;
    static String tsKey;

    static {
        NetworkCallEvent.initKeys(false);
    }

    public NetworkCallEvent(Long dur, String traceId, Long ts) {
        this.dur = dur;
        this.traceId = traceId;
        this.ts = ts;
    }

    public static void initKeys(boolean reset) {
        if (reset) initKeys(false);
        NetworkCallEvent.durKey = AppView.ULP("");
        NetworkCallEvent.traceIdKey = AppView.ULP("");
        NetworkCallEvent.tsKey = AppView.ULP("");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, NetworkCallEvent.durKey, dur);
        ExtCLUtils.addStringToJson(json, NetworkCallEvent.traceIdKey, traceId);
        ExtCLUtils.addObjectToJson(json, NetworkCallEvent.tsKey, ts);
        return json;
    }
}
