package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StatItem extends Data {
    static String idempotencyKeyKey;
    static String itemNameKey;
    static String itemValueKey;
    private String idempotencyKey;
    private String itemName;
    private String itemValue;

    static {
        initKeys(false);
    }

    public StatItem(String itemName, String idempotencyKey, String itemValue) {
        this.itemName = itemName;
        this.idempotencyKey = idempotencyKey;
        this.itemValue = itemValue;
    }

    public static void initKeys(boolean reinit) {
        if (reinit) {
            initKeys(false);
        }
        idempotencyKeyKey = StatsService.decode("");
        itemNameKey = StatsService.decode("");
        itemValueKey = StatsService.decode("");
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, itemNameKey, this.itemName);
        ExtCLUtils.addStringToJson(json, idempotencyKeyKey, this.idempotencyKey);
        ExtCLUtils.addStringToJson(json, itemValueKey, this.itemValue);
        return json;
    }
}
