package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GetPlayerIdentitiesRequest extends GameplayEvent {

    static String playerIdentitiesKey;
    static String identitiesRequestContextType;

    static {
        initStrings(false);
    }

    private String[] playerIdentities;

    public GetPlayerIdentitiesRequest(
        String[] playerIdentities, String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(identitiesRequestContextType);
        this.playerIdentities = playerIdentities;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        playerIdentitiesKey = StatEventStarted.decodeString("");
        identitiesRequestContextType = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addStringArrayToJson(ret, playerIdentitiesKey, playerIdentities);

        return ret;
    }
}
