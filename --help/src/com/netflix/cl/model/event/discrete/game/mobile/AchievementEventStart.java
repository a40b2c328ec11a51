package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;

import org.json.JSONObject;

public class AchievementEventStart extends AchievementEventBase {

    static String contextType25;
    static {
        initKeys13(false);
    }

    public AchievementEventStart(

        String[] tags,
        AchievementActionType achievementActionType,
        AchievementMetadata additionalInformation,
        String profileId,
        String deviceId

    ) {
        super(tags, achievementActionType, additionalInformation, profileId, deviceId);
        addContextType(contextType25);
    }
    public static void initKeys13(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys13(false);
        }
        contextType25 = AchievementDelayedDelivery.decodeString5("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        return jsonObject;
    }

}
