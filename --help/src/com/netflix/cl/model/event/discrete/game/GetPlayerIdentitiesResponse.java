package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.PlayerIdentityResult;
import com.netflix.cl.model.game.PlayerIdentityServiceStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class GetPlayerIdentitiesResponse extends GameplayEvent {

    static String identitiesResponseContextType;
    static String playerStatusesKey;
    static String serviceStatusKey;

    static {
        initStrings(false);
    }

    private PlayerIdentityServiceStatus serviceStatus;
    private PlayerIdentityResult[] playerStatuses;

    public GetPlayerIdentitiesResponse(
        PlayerIdentityServiceStatus serviceStatus,
        PlayerIdentityResult[] playerStatuses,
        String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(identitiesResponseContextType);
        this.serviceStatus = serviceStatus;
        this.playerStatuses = playerStatuses;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        playerStatusesKey = StatEventStarted.decodeString("");
        identitiesResponseContextType = StatEventStarted.decodeString("");
        serviceStatusKey = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addObjectToJson(ret, serviceStatusKey, serviceStatus);
        ExtCLUtils.addObjectToJson(ret, playerStatusesKey, playerStatuses);

        return ret;
    }
}
