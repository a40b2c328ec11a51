package com.netflix.cl.model.event.discrete.game;

import org.json.JSONObject;

public abstract class ApiStart extends ApiBase {

    static String contextType11;

    public ApiStart(String transactionUuid, String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        this.addContextType(contextType11);
    }

    static {
        ApiStart.initKeys9(false);
    }

    public static void initKeys9(boolean reset) {
        if (reset) {
            ApiStart.initKeys9(false);
        }
        ApiStart.contextType11 = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        return super.toJSONObject();
    }
}
