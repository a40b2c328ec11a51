package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SampleEventArgs extends Data {

    private NetlixAppState appState;
    private JSONObject histograms;
    private String statusMsg;
    private JSONObject stats;
    private Boolean cached;
    private JSONObject samples;
    private AppView navigationLevel;
    private NetflixTraceStatus status;

    private JSONObject data;

    private Map<String, Object> additionalProperties = new HashMap<>();

    static String histogramsKey;
    static String navigationLevelKey;
    static String additionalPropertiesJsonKey;
    static String statsKey;
    static String dataKey;
    static String appStateKey;
    static String samplesKey;
    static String statusMsgKey;
    static String cachedKey;
    static String statusKey;

    static {
        SampleEventArgs.initKeys(false);
    }

    public SampleEventArgs(NetlixAppState appState, JSONObject histograms, String statusMsg,
                           JSONObject stats, Boolean cached, JSONObject samples, AppView navigationLevel,
                           NetflixTraceStatus status, JSONObject data){

        this.appState = appState;
        this.histograms = histograms;
        this.statusMsg = statusMsg;
        this.stats = stats;
        this.cached = cached;
        this.samples = samples;
        this.navigationLevel = navigationLevel;
        this.status = status;
        this.data = data;
    }

    public static void initKeys(boolean reset){

        if (reset) initKeys(false);

        SampleEventArgs.histogramsKey = AppView.ULP("");
        SampleEventArgs.navigationLevelKey = AppView.ULP("");
        SampleEventArgs.additionalPropertiesJsonKey = AppView.ULP("");
        SampleEventArgs.statsKey = AppView.ULP("");
        SampleEventArgs.dataKey = AppView.ULP("");
        SampleEventArgs.appStateKey = AppView.ULP("");
        SampleEventArgs.samplesKey = AppView.ULP("");
        SampleEventArgs.statusMsgKey = AppView.ULP("");
        SampleEventArgs.cachedKey = AppView.ULP("");
        SampleEventArgs.statusKey = AppView.ULP("");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        {
            NetlixAppState appState = this.appState;
            ExtCLUtils.addObjectToJson(json, SampleEventArgs.appStateKey, appState);
        }
        {
            JSONObject histograms = this.histograms;
            ExtCLUtils.addJsonToJson(json, SampleEventArgs.histogramsKey, histograms);
        }
        {
            String statusMsg = this.statusMsg;
            ExtCLUtils.addStringToJson(json, SampleEventArgs.statusMsgKey, statusMsg);
        }
        {
            JSONObject stats = this.stats;
            ExtCLUtils.addJsonToJson(json, SampleEventArgs.statsKey, stats);
        }
        {
            Boolean cached = this.cached;
            ExtCLUtils.addObjectToJson(json, SampleEventArgs.cachedKey, cached);
        }
        {
            JSONObject samples = this.samples;
            ExtCLUtils.addJsonToJson(json, SampleEventArgs.samplesKey, samples);
        }
        {
            AppView navigationLevel = this.navigationLevel;
            ExtCLUtils.addObjectToJson(json, SampleEventArgs.navigationLevelKey, navigationLevel);
        }
        {
            NetflixTraceStatus status = this.status;
            ExtCLUtils.addObjectToJson(json, SampleEventArgs.statusKey, status);
        }

        // data and additional properties are nested as a serialized JSON string
        {
            JSONObject additionalJson = new JSONObject();
            //DATA
            if (this.data != null) {
                additionalJson.put(SampleEventArgs.dataKey, this.data);
            }
            //ADDITIONAL PROPERTIES
            for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
                ExtCLUtils.addObjectToJson(additionalJson, entry.getKey(), entry.getValue());
            }
            String additionalJsonString = additionalJson.toString();
            json.put(SampleEventArgs.additionalPropertiesJsonKey, additionalJsonString);
        }

        return json;
    }
}
