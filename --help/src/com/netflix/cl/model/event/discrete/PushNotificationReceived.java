package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/** A push notification reached the device: its send time (0 when unknown) and the time it came. */
public class PushNotificationReceived extends DiscreteEventTracked implements Tracked {
    static String receivedContextType;
    static String sentTimeKey;
    static String receivedTimeKey;

    private Long sentTime;
    private Long receivedTime;

    public PushNotificationReceived(Long sentTime, Long receivedTime, TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType(receivedContextType);

        this.sentTime = sentTime;
        this.receivedTime = receivedTime;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();
        ExtCLUtils.addObjectToJson(obj, sentTimeKey, sentTime);
        ExtCLUtils.addObjectToJson(obj, receivedTimeKey, receivedTime);
        return obj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        receivedContextType = DataPerformanceTraceReported.decodeString("");
        sentTimeKey = DataPerformanceTraceReported.decodeString("");
        receivedTimeKey = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
