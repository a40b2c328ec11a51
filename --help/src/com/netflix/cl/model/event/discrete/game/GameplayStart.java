package com.netflix.cl.model.event.discrete.game;

import org.json.JSONObject;

public class GameplayStart extends GameplayEvent {

    static String startContextType;

    static {
        initStrings(false);
    }

    public GameplayStart(String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(startContextType);
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        startContextType = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        return ret;
    }
}
