package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class AchievementEventCompletedBase extends AchievementEventBase {

    static String responseCodeKey;
    static String contextType8;
    static String retryCountKey;

    private Long retryCount;
    private String responseCode;

    public AchievementEventCompletedBase(Long retryCount, String responseCode, String[] achievementNames, AchievementActionType achievementActionType, AchievementMetadata achievementMetadata, String transactionUuid, String gameplaySessionId) {
        super(achievementNames, achievementActionType, achievementMetadata, transactionUuid, gameplaySessionId);
        this.addContextType(contextType8);
        this.retryCount = retryCount;
        this.responseCode = responseCode;
    }

    static {
        AchievementEventCompletedBase.initKeys6(false);
    }

    public static void initKeys6(boolean reset) {
        if (reset) {
            AchievementEventCompletedBase.initKeys6(false);
        }
        AchievementEventCompletedBase.contextType8 = StatEventStarted.decode("");
        AchievementEventCompletedBase.retryCountKey = StatEventStarted.decode("");
        AchievementEventCompletedBase.responseCodeKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, AchievementEventCompletedBase.retryCountKey, this.retryCount);
        ExtCLUtils.addStringToJson(json, AchievementEventCompletedBase.responseCodeKey, this.responseCode);
        return json;
    }
}
