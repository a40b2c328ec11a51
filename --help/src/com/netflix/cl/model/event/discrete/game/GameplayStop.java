package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GameplayStop extends GameplayEvent {

    static String stopContextType;
    static String gamePlayDurationKey;

    static {
        initStrings(false);
    }

    private Long gamePlayDuration;

    public GameplayStop(Long gamePlayDuration, String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(stopContextType);
        this.gamePlayDuration = gamePlayDuration;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        stopContextType = StatEventStarted.decodeString("");
        gamePlayDurationKey = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addObjectToJson(ret, gamePlayDurationKey, gamePlayDuration);

        return ret;
    }
}
