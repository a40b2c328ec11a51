package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.ZenvaDexReadType;
import com.netflix.cl.model.game.ZenvaDexRequestStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ZenvaDexReadRequest extends GameplayEvent {

    static String slotIdKey;
    static String eventNameKey;
    static String contextType32;
    static String eventStatusKey;
    static String snapshotIdKey;
    static String responseCodeKey;
    static String payloadSizeKey;
    static String rawPayloadSizeKey;
    private String snapshotId;
    private Double rawPayloadSize;
    private String responseCode;
    private Double payloadSize;
    private ZenvaDexRequestStatus eventStatus;
    private ZenvaDexReadType eventName;
    private String slotId;
    static {
        initKeys(false);
    }

    public ZenvaDexReadRequest(

        String snapshotId,
        Double rawPayloadSize,
        String responseCode,
        Double payloadSize,
        ZenvaDexRequestStatus eventStatus,
        ZenvaDexReadType eventName,
        String slotId,
        String gameplaySessionId

    ) {
        super(gameplaySessionId);
        addContextType(contextType32);
        this.snapshotId = snapshotId;
        this.rawPayloadSize = rawPayloadSize;
        this.responseCode = responseCode;
        this.payloadSize = payloadSize;
        this.eventStatus = eventStatus;
        this.eventName = eventName;
        this.slotId = slotId;
    }
    public static void initKeys(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys(false);
        }
        slotIdKey = AchievementDelayedDelivery.decodeString5("");
        eventNameKey = AchievementDelayedDelivery.decodeString5("");
        contextType32 = AchievementDelayedDelivery.decodeString5("");
        eventStatusKey = AchievementDelayedDelivery.decodeString5("");
        snapshotIdKey = AchievementDelayedDelivery.decodeString5("");
        responseCodeKey = AchievementDelayedDelivery.decodeString5("");
        payloadSizeKey = AchievementDelayedDelivery.decodeString5("");
        rawPayloadSizeKey = AchievementDelayedDelivery.decodeString5("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        String snapshotId = this.snapshotId;
        ExtCLUtils.addStringToJson(jsonObject, snapshotIdKey, snapshotId);
        Double rawPayloadSize = this.rawPayloadSize;
        ExtCLUtils.addObjectToJson(jsonObject, rawPayloadSizeKey, rawPayloadSize);
        String responseCode = this.responseCode;
        ExtCLUtils.addStringToJson(jsonObject, responseCodeKey, responseCode);
        Double payloadSize = this.payloadSize;
        ExtCLUtils.addObjectToJson(jsonObject, payloadSizeKey, payloadSize);
        ZenvaDexRequestStatus eventStatus = this.eventStatus;
        ExtCLUtils.addObjectToJson(jsonObject, eventStatusKey, eventStatus);
        ZenvaDexReadType eventName = this.eventName;
        ExtCLUtils.addObjectToJson(jsonObject, eventNameKey, eventName);
        String slotId = this.slotId;
        ExtCLUtils.addStringToJson(jsonObject, slotIdKey, slotId);
        return jsonObject;
    }

}
