package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StatDbRecord extends Data {
    static String retryCountKey;
    static String savedProfileIdKey;
    static String serverSyncUtcTimestampKey;
    static String statItemKey;
    private Long retryCount;
    private String savedProfileId;
    private String serverSyncUtcTimestamp;
    private StatItem statItem;

    static {
        initKeys(false);
    }

    public StatDbRecord(String serverSyncUtcTimestamp, StatItem statItem, String savedProfileId, Long retryCount) {
        this.serverSyncUtcTimestamp = serverSyncUtcTimestamp;
        this.statItem = statItem;
        this.savedProfileId = savedProfileId;
        this.retryCount = retryCount;
    }

    public static void initKeys(boolean reinit) {
        if (reinit) {
            initKeys(false);
        }
        retryCountKey = StatsService.decode("");
        statItemKey = StatsService.decode("");
        serverSyncUtcTimestampKey = StatsService.decode("");
        savedProfileIdKey = StatsService.decode("");
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, serverSyncUtcTimestampKey, this.serverSyncUtcTimestamp);
        ExtCLUtils.addObjectToJson(json, statItemKey, this.statItem);
        ExtCLUtils.addStringToJson(json, savedProfileIdKey, this.savedProfileId);
        ExtCLUtils.addObjectToJson(json, retryCountKey, this.retryCount);
        return json;
    }
}
