package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class AchievementEvent extends ApiBase {

    static String achievementMetadataKey;
    static String achievementNamesKey;
    static String contextType6;

    private String[] achievementNames;
    private AchievementMetadata achievementMetadata;

    public AchievementEvent(String[] achievementNames, AchievementMetadata achievementMetadata, String transactionUuid, String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        this.addContextType(contextType6);
        this.achievementNames = achievementNames;
        this.achievementMetadata = achievementMetadata;
    }

    static {
        AchievementEvent.initKeys4(false);
    }

    public static void initKeys4(boolean reset) {
        if (reset) {
            AchievementEvent.initKeys4(false);
        }
        AchievementEvent.contextType6 = StatEventStarted.decode("");
        AchievementEvent.achievementNamesKey = StatEventStarted.decode("");
        AchievementEvent.achievementMetadataKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringArrayToJson(json, AchievementEvent.achievementNamesKey, this.achievementNames);
        ExtCLUtils.addObjectToJson(json, AchievementEvent.achievementMetadataKey, this.achievementMetadata);
        return json;
    }
}
