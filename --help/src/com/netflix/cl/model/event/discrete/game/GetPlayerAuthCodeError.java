package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;

import org.json.JSONObject;

public class GetPlayerAuthCodeError extends ApiError {

    static String authCodeErrorContextType;

    static {
        initStrings(false);
    }

    public GetPlayerAuthCodeError(
        Long durationMillis,
        Long retryCount,
        String playerId,
        ErrorType errorType,
        ErrorDetails errorDetails,
        String gameplaySessionId) {
        super(durationMillis, retryCount, playerId, errorType, errorDetails, gameplaySessionId);
        this.addContextType(authCodeErrorContextType);
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        authCodeErrorContextType = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        return ret;
    }
}
