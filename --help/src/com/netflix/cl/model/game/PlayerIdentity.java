package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerIdentity extends Data {
    static String playerIdKey;
    private String playerId;

    static {
        initKeys(false);
    }

    public PlayerIdentity(String playerId) {
        this.playerId = playerId;
    }

    public static void initKeys(boolean reinit) {
        if (reinit) {
            initKeys(false);
        }
        playerIdKey = StatsService.decode("");
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, playerIdKey, this.playerId);
        return json;
    }
}
