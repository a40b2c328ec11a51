package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class DiscreteAction extends DiscreteEventTracked implements Tracked {
    static String discreteActionContextType;
    static String commandKey;

    private CommandValue command;

    public DiscreteAction(CommandValue command, TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType(discreteActionContextType);

        this.command = command;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();
        ExtCLUtils.addObjectToJson(obj, commandKey, command);
        return obj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        commandKey = DataPerformanceTraceReported.decodeString("");
        discreteActionContextType = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
