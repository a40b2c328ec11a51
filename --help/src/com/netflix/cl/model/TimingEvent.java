package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TimingEvent extends Data {

    private TimingEventArgs args;
    private Long dur;
    private NetflixTraceCategory cat;
    private Object name;
    private TraceEventFormatTypeX ph;
    private NetflixTraceEventTypeTiming eventType;
    private Long ts;

    static String tsKey;
    static String argsKey;
    static String durKey;
    static String nameKey;
    static String phKey;
    static String eventTypeKey;
    static String catKey;

    static {
        TimingEvent.initKeys(false);
    }

    public TimingEvent(TimingEventArgs args, Long dur, NetflixTraceCategory cat,
                       Object name, TraceEventFormatTypeX ph, NetflixTraceEventTypeTiming eventType, Long ts){
        this.args = args;
        this.dur = dur;
        this.cat = cat;
        this.name = name;
        this.ph = ph;
        this.eventType = eventType;
        this.ts = ts;
    }

    public static void initKeys(boolean reset){

        if (reset) initKeys(false);

        TimingEvent.tsKey = AppView.ULP("");
        TimingEvent.argsKey = AppView.ULP("");
        TimingEvent.durKey = AppView.ULP("");
        TimingEvent.nameKey = AppView.ULP("");
        TimingEvent.phKey = AppView.ULP("");
        TimingEvent.eventTypeKey = AppView.ULP("");
        TimingEvent.catKey = AppView.ULP("");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        {
            TimingEventArgs args = this.args;
            ExtCLUtils.addObjectToJson(json, TimingEvent.argsKey, args);
        }
        {
            Long dur = this.dur;
            ExtCLUtils.addObjectToJson(json, TimingEvent.durKey, dur);
        }
        {
            NetflixTraceCategory cat = this.cat;
            ExtCLUtils.addObjectToJson(json, TimingEvent.catKey, cat);
        }
        {
            Object name = this.name;
            ExtCLUtils.addObjectToJson(json, TimingEvent.nameKey, name);
        }
        {
            TraceEventFormatTypeX ph = this.ph;
            ExtCLUtils.addObjectToJson(json, TimingEvent.phKey, ph);
        }
        {
            NetflixTraceEventTypeTiming eventType = this.eventType;
            ExtCLUtils.addObjectToJson(json, TimingEvent.eventTypeKey, eventType);
        }
        {
            Long ts = this.ts;
            ExtCLUtils.addObjectToJson(json, TimingEvent.tsKey, ts);
        }

        return json;
    }
}
