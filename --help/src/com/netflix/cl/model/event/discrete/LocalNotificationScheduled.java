package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class LocalNotificationScheduled extends DiscreteEventTracked implements Tracked {
    static String localNotificationContextType;
    static String durationKey;
    static String payloadKey;
    static String createdTimeKey;

    private Long duration;
    private JSONObject payload;
    private Long createdTime;

    public LocalNotificationScheduled(Long duration,
                                      JSONObject payload,
                                      Long createdTime,
                                      TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType(localNotificationContextType);

        this.duration = duration;
        this.payload = payload;
        this.createdTime = createdTime;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();
        ExtCLUtils.addObjectToJson(obj, durationKey, duration);
        ExtCLUtils.addJsonToJson(obj, payloadKey, payload);
        ExtCLUtils.addObjectToJson(obj, createdTimeKey, createdTime);
        return obj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        createdTimeKey = DataPerformanceTraceReported.decodeString("");
        durationKey = DataPerformanceTraceReported.decodeString("");
        payloadKey = DataPerformanceTraceReported.decodeString("");
        localNotificationContextType = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
