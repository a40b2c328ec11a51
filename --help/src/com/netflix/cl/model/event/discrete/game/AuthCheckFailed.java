package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AuthCheckFailed extends DiscreteEvent {

    static String contextType;
    static String gameplaySessionIdKey;

    private String gameplaySessionId;

    public AuthCheckFailed(String gameplaySessionId) {
        this.addContextType(contextType);
        this.gameplaySessionId = gameplaySessionId;
    }

    static {
        AuthCheckFailed.initKeys(false);
    }

    public static void initKeys(boolean reset) {
        if (reset) {
            AuthCheckFailed.initKeys(false);
        }
        AuthCheckFailed.contextType = StatEventStarted.decode("");
        AuthCheckFailed.gameplaySessionIdKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, AuthCheckFailed.gameplaySessionIdKey, this.gameplaySessionId);
        return json;
    }
}
