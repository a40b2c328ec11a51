package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class Presented extends DiscreteEventTracked implements Tracked {
    static String presentedContextType;
    static String contentMissingKey;
    static String viewKey;

    private Boolean contentMissing;
    private AppView view;

    public Presented(AppView view,
                     Boolean contentMissing,
                     TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType(presentedContextType);

        this.view = view;
        this.contentMissing = contentMissing;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();
        ExtCLUtils.addObjectToJson(obj, viewKey, view);
        ExtCLUtils.addObjectToJson(obj, contentMissingKey, contentMissing);
        return obj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        presentedContextType = DataPerformanceTraceReported.decodeString("");
        contentMissingKey = DataPerformanceTraceReported.decodeString("");
        viewKey = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
