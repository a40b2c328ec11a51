package com.netflix.cl.model.event.discrete.game;

import org.json.JSONObject;

public class GetPlayerAuthCode extends ApiStart {

    static String authCodeContextType;

    static {
        initStrings(false);
    }

    public GetPlayerAuthCode(String requestId, String gameplaySessionId) {
        super(requestId, gameplaySessionId);
        this.addContextType(authCodeContextType);
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        authCodeContextType = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        return ret;
    }
}
