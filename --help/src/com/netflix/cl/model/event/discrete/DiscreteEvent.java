package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.event.Event;

public abstract class DiscreteEvent extends Event {
    static String discreteEventContextType;

    public DiscreteEvent() {
        addContextType(discreteEventContextType);
    }

    public String getEventMostDerivedType() {
        return types.get(0);
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        discreteEventContextType = DataPerformanceTraceReported.decodeString("");
    }

    static {
        initStrings(false);
    }
}
