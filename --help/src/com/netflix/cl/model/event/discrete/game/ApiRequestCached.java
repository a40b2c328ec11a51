package com.netflix.cl.model.event.discrete.game;

import org.json.JSONObject;

public abstract class ApiRequestCached extends ApiBase {

    static String contextType10;

    public ApiRequestCached(String transactionUuid, String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        this.addContextType(contextType10);
    }

    static {
        ApiRequestCached.initKeys8(false);
    }

    public static void initKeys8(boolean reset) {
        if (reset) {
            ApiRequestCached.initKeys8(false);
        }
        ApiRequestCached.contextType10 = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        return super.toJSONObject();
    }
}
