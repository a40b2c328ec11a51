package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class AchievementEventBase extends ApiBase {

    static String achievementMetadataKey;
    static String achievementNamesKey;
    static String contextType7;
    static String achievementActionTypeKey;

    private String[] achievementNames;
    private AchievementActionType achievementActionType;
    private AchievementMetadata achievementMetadata;

    public AchievementEventBase(String[] achievementNames, AchievementActionType achievementActionType, AchievementMetadata achievementMetadata, String transactionUuid, String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        this.addContextType(contextType7);
        this.achievementNames = achievementNames;
        this.achievementActionType = achievementActionType;
        this.achievementMetadata = achievementMetadata;
    }

    static {
        AchievementEventBase.initKeys5(false);
    }

    public static void initKeys5(boolean reset) {
        if (reset) {
            AchievementEventBase.initKeys5(false);
        }
        AchievementEventBase.achievementMetadataKey = StatEventStarted.decode("");
        AchievementEventBase.achievementNamesKey = StatEventStarted.decode("");
        AchievementEventBase.contextType7 = StatEventStarted.decode("");
        AchievementEventBase.achievementActionTypeKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringArrayToJson(json, AchievementEventBase.achievementNamesKey, this.achievementNames);
        ExtCLUtils.addObjectToJson(json, AchievementEventBase.achievementActionTypeKey, this.achievementActionType);
        ExtCLUtils.addObjectToJson(json, AchievementEventBase.achievementMetadataKey, this.achievementMetadata);
        return json;
    }
}
