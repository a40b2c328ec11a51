package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONObject;

public abstract class DiscreteEventTracked extends DiscreteEvent implements Tracked {
    static String trackingInfoKey;

    private TrackingInfo trackingInfo;

    public DiscreteEventTracked(TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    @Override
    public TrackingInfo trackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject resultObj = super.toJSONObject();
        addJsonSerializerToJson(resultObj, trackingInfoKey, trackingInfo);
        return resultObj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        trackingInfoKey = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
