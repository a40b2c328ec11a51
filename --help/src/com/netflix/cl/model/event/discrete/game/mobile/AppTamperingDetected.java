package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.mobile.AppTamperingType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AppTamperingDetected extends GameplayEvent {

    static String contextType31;
    private AppTamperingType appTamperingType;
    private String appTamperingDetails;
    static String appTamperingTypeKey;
    static String appTamperingDetailsKey;
    static {
        initKeys(false);
    }

    public AppTamperingDetected(

        AppTamperingType appTamperingType,
        String appTamperingDetails,
        String gameplaySessionId

    ) {
        super(gameplaySessionId);
        addContextType(contextType31);
        this.appTamperingType = appTamperingType;
        this.appTamperingDetails = appTamperingDetails;
    }
    public static void initKeys(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys(false);
        }
        contextType31 = AchievementDelayedDelivery.decodeString5("");
        appTamperingTypeKey = AchievementDelayedDelivery.decodeString5("");
        appTamperingDetailsKey = AchievementDelayedDelivery.decodeString5("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        AppTamperingType appTamperingType = this.appTamperingType;
        ExtCLUtils.addObjectToJson(jsonObject, appTamperingTypeKey, appTamperingType);
        String appTamperingDetails = this.appTamperingDetails;
        ExtCLUtils.addStringToJson(jsonObject, appTamperingDetailsKey, appTamperingDetails);
        return jsonObject;
    }

}
