package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class Selected extends DiscreteAction implements Tracked {

    static String parentViewKey;
    static String contextType;
    static String viewKey;
    private AppView parentView;
    private AppView view;

    public Selected(AppView view, AppView parentView, CommandValue command, TrackingInfo trackingInfo) {
        super(command, trackingInfo);
        this.addContextType(contextType);
        this.view = view;
        this.parentView = parentView;
    }

    static {
        Selected.initKeys(false);
    }

    public static void initKeys(boolean reset) {
        if (reset) {
            Selected.initKeys(false);
        }
        Selected.contextType = DataPerformanceTraceReported.decode("");
        Selected.viewKey = DataPerformanceTraceReported.decode("");
        Selected.parentViewKey = DataPerformanceTraceReported.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, Selected.viewKey, this.view);
        ExtCLUtils.addObjectToJson(json, Selected.parentViewKey, this.parentView);
        return json;
    }
}
