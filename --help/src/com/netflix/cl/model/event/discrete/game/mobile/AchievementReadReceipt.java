package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventCompletedBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;

import org.json.JSONObject;

public class AchievementReadReceipt extends AchievementEventCompletedBase {

    static {
        initKeys16(false);
    }

    static String contextType28;
    public AchievementReadReceipt(

        Long achievementId,
        String profileId,
        String[] tags,
        AchievementActionType achievementActionType,
        AchievementMetadata additionalInformation,
        String deviceId,
        String requestId

    ) {
        super(achievementId, profileId, tags, achievementActionType, additionalInformation, deviceId, requestId);
        addContextType(contextType28);
    }
    public static void initKeys16(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys16(false);
        }
        contextType28 = AchievementDelayedDelivery.decodeString5("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        return jsonObject;
    }

}
