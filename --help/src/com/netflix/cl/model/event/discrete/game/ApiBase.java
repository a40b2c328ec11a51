package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class ApiBase extends GameplayEvent {

    static String contextType5;
    static String transactionUuidKey;

    private String transactionUuid;

    public ApiBase(String transactionUuid, String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(contextType5);
        this.transactionUuid = transactionUuid;
    }

    static {
        ApiBase.initKeys(false);
    }

    public static void initKeys(boolean reset) {
        if (reset) {
            ApiBase.initKeys(false);
        }
        ApiBase.contextType5 = StatEventStarted.decode("");
        ApiBase.transactionUuidKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, ApiBase.transactionUuidKey, this.transactionUuid);
        return json;
    }
}
