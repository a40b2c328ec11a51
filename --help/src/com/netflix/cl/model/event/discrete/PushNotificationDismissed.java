package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONObject;

public class PushNotificationDismissed extends PushNotificationAcknowledged implements Tracked {
    static String dismissedContextType;

    public PushNotificationDismissed(Long receivedTime, TrackingInfo trackingInfo) {
        super(receivedTime, trackingInfo);

        addContextType(dismissedContextType);
    }

    @Override
    public JSONObject toJSONObject() {
        return super.toJSONObject();
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        dismissedContextType = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
