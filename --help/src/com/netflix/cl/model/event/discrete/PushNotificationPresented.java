package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PushNotificationPresented extends DiscreteEventTracked implements Tracked {
    static String pushPresentedContextType;
    static String presentedTimeKey;

    private Long presentedTime;

    public PushNotificationPresented(Long presentedTime, TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType(pushPresentedContextType);

        this.presentedTime = presentedTime;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();
        ExtCLUtils.addObjectToJson(obj, presentedTimeKey, presentedTime);
        return obj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        pushPresentedContextType = DataPerformanceTraceReported.decodeString("");
        presentedTimeKey = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
