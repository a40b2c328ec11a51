package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TimingEventArgs extends Data {

    private NetlixAppState appState;
    private String statusMsg;
    private Boolean cached;
    private AppView navigationLevel;
    private NetflixTraceStatus status;

    private JSONObject data;

    private Map<String, Object> additionalProperties = new HashMap<>();

    static String navigationLevelKey;
    static String appStateKey;
    static String cachedKey;
    static String statusKey;
    static String dataKey;
    static String additionalPropertiesJsonKey;
    static String statusMsgKey;

    static {
        TimingEventArgs.initKeys(false);
    }

    public TimingEventArgs(NetlixAppState appState, String statusMsg,
                           Boolean cached, AppView navigationLevel, NetflixTraceStatus status, JSONObject data){
        this.appState = appState;
        this.statusMsg = statusMsg;
        this.cached = cached;
        this.navigationLevel = navigationLevel;
        this.status = status;
        this.data = data;
    }

    public static void initKeys(boolean reset){

        if (reset) initKeys(false);

        TimingEventArgs.navigationLevelKey = AppView.ULP("");
        TimingEventArgs.appStateKey = AppView.ULP("");
        TimingEventArgs.cachedKey = AppView.ULP("");
        TimingEventArgs.statusKey = AppView.ULP("");
        TimingEventArgs.dataKey = AppView.ULP("");
        TimingEventArgs.additionalPropertiesJsonKey = AppView.ULP("");
        TimingEventArgs.statusMsgKey = AppView.ULP("");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        {
            NetlixAppState appState = this.appState;
            ExtCLUtils.addObjectToJson(json, TimingEventArgs.appStateKey, appState);
        }
        {
            String statusMsg = this.statusMsg;
            ExtCLUtils.addStringToJson(json, TimingEventArgs.statusMsgKey, statusMsg);
        }
        {
            Boolean cached = this.cached;
            ExtCLUtils.addObjectToJson(json, TimingEventArgs.cachedKey, cached);
        }
        {
            AppView navigationLevel = this.navigationLevel;
            ExtCLUtils.addObjectToJson(json, TimingEventArgs.navigationLevelKey, navigationLevel);
        }
        {
            NetflixTraceStatus status = this.status;
            ExtCLUtils.addObjectToJson(json, TimingEventArgs.statusKey, status);
        }

        // data and additional properties are nested as a serialized JSON string
        {
            JSONObject additionalJson = new JSONObject();
            //DATA
            if (this.data != null) {
                additionalJson.put(TimingEventArgs.dataKey, this.data);
            }
            //ADDITIONAL PROPERTIES
            for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
                ExtCLUtils.addObjectToJson(additionalJson, entry.getKey(), entry.getValue());
            }
            String additionalJsonString = additionalJson.toString();
            json.put(TimingEventArgs.additionalPropertiesJsonKey, additionalJsonString);
        }

        return json;
    }
}
