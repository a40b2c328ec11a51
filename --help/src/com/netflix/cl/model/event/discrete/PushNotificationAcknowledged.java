package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONObject;

public class PushNotificationAcknowledged extends PushNotificationResolved implements Tracked {
    static String acknowledgedContextType;

    public PushNotificationAcknowledged(Long receivedTime, TrackingInfo trackingInfo) {
        super(receivedTime, trackingInfo);

        addContextType(acknowledgedContextType);
    }

    @Override
    public JSONObject toJSONObject() {
        return super.toJSONObject();
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        acknowledgedContextType = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
