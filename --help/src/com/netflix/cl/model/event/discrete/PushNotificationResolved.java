package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class PushNotificationResolved extends DiscreteEventTracked implements Tracked {

    static String resolvedTimeKey;
    static String contextType;

    private Long resolvedTime;

    public PushNotificationResolved(Long resolvedTime, TrackingInfo trackingInfo) {
        super(trackingInfo);
        this.addContextType(contextType);
        this.resolvedTime = resolvedTime;
    }

    static {
        PushNotificationResolved.initKeys(false);
    }

    public static void initKeys(boolean reset) {
        if (reset) {
            PushNotificationResolved.initKeys(false);
        }
        PushNotificationResolved.contextType = DataPerformanceTraceReported.decode("");
        PushNotificationResolved.resolvedTimeKey = DataPerformanceTraceReported.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, PushNotificationResolved.resolvedTimeKey, this.resolvedTime);
        return json;
    }
}
