package com.netflix.cl.model.event.discrete.game;

import org.json.JSONObject;

public class GetPlayerAuthCodeEnd extends ApiEnd {

    static String authCodeEndContextType;

    static {
        initStrings(false);
    }

    public GetPlayerAuthCodeEnd(
        String requestId,
        Boolean success,
        Long exceptionCount,
        String playerId,
        Long duration,
        String auditUUID,
        String gameplaySessionId) {
        super(requestId, success, exceptionCount, playerId, duration, auditUUID, gameplaySessionId);
        this.addContextType(authCodeEndContextType);
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        authCodeEndContextType = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        return ret;
    }
}
