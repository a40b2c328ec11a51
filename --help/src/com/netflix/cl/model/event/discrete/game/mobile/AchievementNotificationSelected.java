package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.game.AchievementEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AchievementNotificationSelected extends AchievementEvent {

    static {
        initKeys14(false);
    }

    static String contextType26;
    private AppView view;
    private CommandValue command;
    static String viewKey;
    static String commandKey;
    public AchievementNotificationSelected(

        AppView view,
        CommandValue command,
        String[] tags,
        AchievementMetadata additionalInformation,
        String profileId,
        String deviceId

    ) {
        super(tags, additionalInformation, profileId, deviceId);
        addContextType(contextType26);
        this.view = view;
        this.command = command;
    }
    public static void initKeys14(boolean usePlaintext) {
        if (usePlaintext) {
            initKeys14(false);
        }
        commandKey = AchievementDelayedDelivery.decodeString5("");
        viewKey = AchievementDelayedDelivery.decodeString5("");
        contextType26 = AchievementDelayedDelivery.decodeString5("");
    }
    @Override
    public JSONObject toJSONObject() {
        JSONObject jsonObject = super.toJSONObject();
        AppView view = this.view;
        ExtCLUtils.addObjectToJson(jsonObject, viewKey, view);
        CommandValue command = this.command;
        ExtCLUtils.addObjectToJson(jsonObject, commandKey, command);
        return jsonObject;
    }

}
