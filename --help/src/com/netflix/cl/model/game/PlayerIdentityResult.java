package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerIdentityResult extends Data {
    static String playerIdentityKey;
    static String statusKey;
    private PlayerIdentity playerIdentity;
    private PlayerStatus status;

    static {
        initKeys(false);
    }

    public PlayerIdentityResult(PlayerIdentity playerIdentity, PlayerStatus playerStatus) {
        this.playerIdentity = playerIdentity;
        this.status = playerStatus;
    }

    public static void initKeys(boolean reinit) {
        if (reinit) {
            initKeys(false);
        }
        playerIdentityKey = StatsService.decode("");
        statusKey = StatsService.decode("");
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, playerIdentityKey, this.playerIdentity);
        ExtCLUtils.addObjectToJson(json, statusKey, this.status);
        return json;
    }
}
