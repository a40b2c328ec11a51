package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventCompletedBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;

import org.json.JSONObject;

public class AchievementDelayedDelivery extends AchievementEventCompletedBase {

    static {
        initKeys10(false);
    }

    public static char[] xorTable;
    static String contextType22;
    // Decodes a string by XOR with a lazily generated key table
    public static String decodeString5(String encodedStr) {
        if (xorTable == null) {
            AchievementDelayedDelivery.xorTable = new char[32767];
            int value = 3, step = 84, modulus = 63;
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
    public AchievementDelayedDelivery(

        Long achievementId,
        String profileId,
        String[] tags,
        AchievementActionType achievementActionType,
        AchievementMetadata additionalInformation,
        String deviceId,
        String requestId

    ) {
        super(achievementId, profileId, tags, achievementActionType, additionalInformation, deviceId, requestId);
        addContextType(contextType22);
    }
    public static void initKeys10(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys10(false);
        }
        contextType22 = decodeString5("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        return jsonObject;
    }

}
