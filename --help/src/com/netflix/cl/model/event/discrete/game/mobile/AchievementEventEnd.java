package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventCompletedBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AchievementEventEnd extends AchievementEventCompletedBase {

    static {
        initKeys12(false);
    }

    static String contextType24;
    private Boolean isOffline;
    static String isOfflineKey;
    public AchievementEventEnd(

        Boolean isOffline,
        Long achievementId,
        String profileId,
        String[] tags,
        AchievementActionType achievementActionType,
        AchievementMetadata additionalInformation,
        String deviceId,
        String requestId

    ) {
        super(achievementId, profileId, tags, achievementActionType, additionalInformation, deviceId, requestId);
        addContextType(contextType24);
        this.isOffline = isOffline;
    }
    public static void initKeys12(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys12(false);
        }
        contextType24 = AchievementDelayedDelivery.decodeString5("");
        isOfflineKey = AchievementDelayedDelivery.decodeString5("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        Boolean isOffline = this.isOffline;
        ExtCLUtils.addObjectToJson(jsonObject, isOfflineKey, isOffline);
        return jsonObject;
    }

}
