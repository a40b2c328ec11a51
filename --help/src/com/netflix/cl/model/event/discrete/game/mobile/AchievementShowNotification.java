package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.NotificationSource;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AchievementShowNotification extends AchievementEventBase {

    static String contextType30;
    private NotificationSource notficationSource;
    static String notificationSourceKey;
    static {
        initKeys18(false);
    }

    public AchievementShowNotification(

        NotificationSource notficationSource,
        String[] tags,
        AchievementActionType achievementActionType,
        AchievementMetadata additionalInformation,
        String profileId,
        String deviceId

    ) {
        super(tags, achievementActionType, additionalInformation, profileId, deviceId);
        addContextType(contextType30);
        this.notficationSource = notficationSource;
    }
    public static void initKeys18(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys18(false);
        }
        contextType30 = AchievementDelayedDelivery.decodeString5("");
        notificationSourceKey = AchievementDelayedDelivery.decodeString5("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        NotificationSource notficationSource = this.notficationSource;
        ExtCLUtils.addObjectToJson(jsonObject, notificationSourceKey, notficationSource);
        return jsonObject;
    }

}
