package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AuthCheckSucceeded extends DiscreteEvent {

    static String contextType;
    static String gameplaySessionIdKey;

    private String gameplaySessionId;

    public AuthCheckSucceeded(String gameplaySessionId) {
        this.addContextType(contextType);
        this.gameplaySessionId = gameplaySessionId;
    }

    static {
        AuthCheckSucceeded.initKeys(false);
    }

    public static void initKeys(boolean reset) {
        if (reset) {
            AuthCheckSucceeded.initKeys(false);
        }
        AuthCheckSucceeded.contextType = StatEventStarted.decode("");
        AuthCheckSucceeded.gameplaySessionIdKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, AuthCheckSucceeded.gameplaySessionIdKey, this.gameplaySessionId);
        return json;
    }
}
