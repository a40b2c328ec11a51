package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.AchievementEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AchievementNotificationShown extends AchievementEvent {

    static String contextType27;
    static {
        initKeys15(false);
    }

    static String viewKey;
    private AppView view;
    public AchievementNotificationShown(

        AppView view,
        String[] tags,
        AchievementMetadata additionalInformation,
        String profileId,
        String deviceId

    ) {
        super(tags, additionalInformation, profileId, deviceId);
        addContextType(contextType27);
        this.view = view;
    }
    public static void initKeys15(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys15(false);
        }
        viewKey = AchievementDelayedDelivery.decodeString5("");
        contextType27 = AchievementDelayedDelivery.decodeString5("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        AppView view = this.view;
        ExtCLUtils.addObjectToJson(jsonObject, viewKey, view);
        return jsonObject;
    }

}
