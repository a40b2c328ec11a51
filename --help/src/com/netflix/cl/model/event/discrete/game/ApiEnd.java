package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class ApiEnd extends ApiBase {

    static String attemptNbrKey;
    static String errorStringKey;
    static String contextType9;
    static String wasCachedKey;
    static String errorCodeKey;
    static String durationMsKey;

    private String errorString;
    private Boolean wasCached;
    private Long attemptNbr;
    private String errorCode;
    private Long durationMs;

    public ApiEnd(String errorString, Boolean wasCached, Long attemptNbr, String errorCode, Long durationMs, String transactionUuid, String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        this.addContextType(contextType9);
        this.errorString = errorString;
        this.wasCached = wasCached;
        this.attemptNbr = attemptNbr;
        this.errorCode = errorCode;
        this.durationMs = durationMs;
    }

    static {
        ApiEnd.initKeys7(false);
    }

    public static void initKeys7(boolean reset) {
        if (reset) {
            ApiEnd.initKeys7(false);
        }
        ApiEnd.attemptNbrKey = StatEventStarted.decode("");
        ApiEnd.durationMsKey = StatEventStarted.decode("");
        ApiEnd.contextType9 = StatEventStarted.decode("");
        ApiEnd.wasCachedKey = StatEventStarted.decode("");
        ApiEnd.errorCodeKey = StatEventStarted.decode("");
        ApiEnd.errorStringKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, ApiEnd.errorStringKey, this.errorString);
        ExtCLUtils.addObjectToJson(json, ApiEnd.wasCachedKey, this.wasCached);
        ExtCLUtils.addObjectToJson(json, ApiEnd.attemptNbrKey, this.attemptNbr);
        ExtCLUtils.addStringToJson(json, ApiEnd.errorCodeKey, this.errorCode);
        ExtCLUtils.addObjectToJson(json, ApiEnd.durationMsKey, this.durationMs);
        return json;
    }
}
