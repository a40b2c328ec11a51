package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GameHeartbeat extends GameplayEvent {

    static String heartbeatContextType;
    static String gamePlayDurationKey;

    static {
        initStrings(false);
    }

    private Long gamePlayDuration;

    public GameHeartbeat(
        Long gamePlayDuration, String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(heartbeatContextType);
        this.gamePlayDuration = gamePlayDuration;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        heartbeatContextType = StatEventStarted.decodeString("");
        gamePlayDurationKey = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addObjectToJson(ret, gamePlayDurationKey, gamePlayDuration);

        return ret;
    }
}
