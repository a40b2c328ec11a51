package com.netflix.cl.model.event.discrete.game.inGame;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class InGameEventBase extends DiscreteEvent {

    static {
        initKeys(false);
    }

    public static char[] xorTable;
    static String contextType;
    private Long gameId;
    private String gameplaySessionId;
    private String gameApplianceContainerId;
    private Long monoTimeUs;
    private String gameApplianceUuid;
    static String gameIdKey;
    static String gameplaySessionIdKey;
    static String gameApplianceContainerIdKey;
    static String monoTimeUsKey;
    static String gameApplianceUuidKey;
    public InGameEventBase(

        Long gameId,
        String gameplaySessionId,
        String gameApplianceContainerId,
        Long monoTimeUs,
        String gameApplianceUuid

    ) {
        addContextType(contextType);
        this.gameId = gameId;
        this.gameplaySessionId = gameplaySessionId;
        this.gameApplianceContainerId = gameApplianceContainerId;
        this.monoTimeUs = monoTimeUs;
        this.gameApplianceUuid = gameApplianceUuid;
    }
    // Decodes a string by XOR with a lazily generated key table
    public static String decodeString4(String encodedStr) {
        if (xorTable == null) {
            InGameEventBase.xorTable = new char[32767];
            int value = 3, step = 116, modulus = 63;
            for (int i = 0; i < 32767; i++) {
                value = (value + (value ^ i) + step) % modulus;
                xorTable[i] = (char) value;
            }
        }
        char[] arr = new char[encodedStr.length()];
        char[] encodedArr = encodedStr.toCharArray();
        for (int i = 0; i < encodedStr.length(); i++) {
            arr[i] += (char) (encodedArr[i] ^ xorTable[i]);
        }
        return new String(arr);
    }
    public static void initKeys(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys(false);
        }
        contextType = decodeString4("");
        gameApplianceContainerIdKey = decodeString4("");
        gameplaySessionIdKey = decodeString4("");
        gameIdKey = decodeString4("");
        monoTimeUsKey = decodeString4("");
        gameApplianceUuidKey = decodeString4("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        Long gameId = this.gameId;
        ExtCLUtils.addObjectToJson(jsonObject, gameIdKey, gameId);
        String gameplaySessionId = this.gameplaySessionId;
        ExtCLUtils.addStringToJson(jsonObject, gameplaySessionIdKey, gameplaySessionId);
        String gameApplianceContainerId = this.gameApplianceContainerId;
        ExtCLUtils.addStringToJson(jsonObject, gameApplianceContainerIdKey, gameApplianceContainerId);
        Long monoTimeUs = this.monoTimeUs;
        ExtCLUtils.addObjectToJson(jsonObject, monoTimeUsKey, monoTimeUs);
        String gameApplianceUuid = this.gameApplianceUuid;
        ExtCLUtils.addStringToJson(jsonObject, gameApplianceUuidKey, gameApplianceUuid);
        return jsonObject;
    }

}
