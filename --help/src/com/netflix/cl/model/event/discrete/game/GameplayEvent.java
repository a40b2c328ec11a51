package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class GameplayEvent extends DiscreteEvent {

    static String contextType;
    static String gameplaySessionIdKey;

    static {
        initStrings(false);
    }

    private String gameplaySessionId;

    public GameplayEvent(String gameplaySessionId) {
        super();
        this.addContextType(contextType);
        this.gameplaySessionId = gameplaySessionId;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        gameplaySessionIdKey = StatEventStarted.decodeString("");
        contextType = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addStringToJson(ret, gameplaySessionIdKey, gameplaySessionId);

        return ret;
    }
}
