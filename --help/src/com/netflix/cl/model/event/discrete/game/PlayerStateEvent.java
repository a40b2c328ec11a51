package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PlayerStateEvent extends GameplayEvent {

    static String currentProfileGuidKey;
    static String playerStateContextType;
    static String previousProfileGuidKey;

    static {
        initStrings(false);
    }

    private String currentProfileGuid;
    private String previousProfileGuid;

    public PlayerStateEvent(
        String currentProfileGuid,
        String previousProfileGuid,
        String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(playerStateContextType);
        this.currentProfileGuid = currentProfileGuid;
        this.previousProfileGuid = previousProfileGuid;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        currentProfileGuidKey = StatEventStarted.decodeString("");
        playerStateContextType = StatEventStarted.decodeString("");
        previousProfileGuidKey = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addStringToJson(ret, currentProfileGuidKey, currentProfileGuid);
        ExtCLUtils.addStringToJson(ret, previousProfileGuidKey, previousProfileGuid);

        return ret;
    }
}
