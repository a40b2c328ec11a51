package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ZenvaDexDbRecord extends Data {
    static String payloadSizeKey;
    static String requestUuidKey;
    static String savedProfileIdKey;
    static String slotIdKey;
    static String slotStatusKey;
    static String snapshotIdKey;
    private String requestUuid;
    private String savedProfileId;
    private String slotId;
    private SlotStatus slotStatus;
    private String snapshotId;
    private Double payloadSize;

    static {
        initKeys(false);
    }

    public ZenvaDexDbRecord(String snapshotId, Double payloadSize, SlotStatus slotStatus, String savedProfileId, String requestUuid, String slotId) {
        this.snapshotId = snapshotId;
        this.payloadSize = payloadSize;
        this.slotStatus = slotStatus;
        this.savedProfileId = savedProfileId;
        this.requestUuid = requestUuid;
        this.slotId = slotId;
    }

    public static void initKeys(boolean reinit) {
        if (reinit) {
            initKeys(false);
        }
        slotStatusKey = StatsService.decode("");
        snapshotIdKey = StatsService.decode("");
        savedProfileIdKey = StatsService.decode("");
        requestUuidKey = StatsService.decode("");
        slotIdKey = StatsService.decode("");
        payloadSizeKey = StatsService.decode("");
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, snapshotIdKey, this.snapshotId);
        ExtCLUtils.addObjectToJson(json, payloadSizeKey, this.payloadSize);
        ExtCLUtils.addObjectToJson(json, slotStatusKey, this.slotStatus);
        ExtCLUtils.addStringToJson(json, savedProfileIdKey, this.savedProfileId);
        ExtCLUtils.addStringToJson(json, requestUuidKey, this.requestUuid);
        ExtCLUtils.addStringToJson(json, slotIdKey, this.slotId);
        return json;
    }
}
