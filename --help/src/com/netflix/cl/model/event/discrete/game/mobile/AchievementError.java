package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.game.AchievementErrorBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.ErrorType;

import org.json.JSONObject;

public class AchievementError extends AchievementErrorBase {

    static {
        initKeys11(false);
    }

    static String contextType23;
    public AchievementError(

        AchievementActionType achievementActionType,
        Long achievementId,
        String profileId,
        String[] tags,
        Long timestampMilliseconds,
        Long durationMilliseconds,
        String deviceId,
        ErrorType errorType,
        ErrorDetails errorDetails,
        String requestId

    ) {
        super(achievementActionType, achievementId, profileId, tags, timestampMilliseconds, durationMilliseconds, deviceId, errorType, errorDetails, requestId);
        addContextType(contextType23);
    }
    public static void initKeys11(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys11(false);
        }
        contextType23 = AchievementDelayedDelivery.decodeString5("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        return jsonObject;
    }

}
