package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class AchievementErrorBase extends ApiError {

    static String responseCodeKey;
    static String contextType4;
    static String achievementEventKey;
    static String achievementNamesKey;
    static String retryCountKey;

    private AchievementActionType achievementEvent;
    private Long retryCount;
    private String responseCode;
    private String[] achievementNames;

    public AchievementErrorBase(AchievementActionType achievementEvent, Long retryCount, String responseCode, String[] achievementNames, Long attemptNbr, Long durationMs, String transactionUuid, ErrorType errorType, ErrorDetails errorDetails, String gameplaySessionId) {
        super(attemptNbr, durationMs, transactionUuid, errorType, errorDetails, gameplaySessionId);
        this.addContextType(contextType4);
        this.achievementEvent = achievementEvent;
        this.retryCount = retryCount;
        this.responseCode = responseCode;
        this.achievementNames = achievementNames;
    }

    static {
        AchievementErrorBase.initKeys3(false);
    }

    public static void initKeys3(boolean reset) {
        if (reset) {
            AchievementErrorBase.initKeys3(false);
        }
        AchievementErrorBase.retryCountKey = StatEventStarted.decode("");
        AchievementErrorBase.contextType4 = StatEventStarted.decode("");
        AchievementErrorBase.achievementEventKey = StatEventStarted.decode("");
        AchievementErrorBase.responseCodeKey = StatEventStarted.decode("");
        AchievementErrorBase.achievementNamesKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, AchievementErrorBase.achievementEventKey, this.achievementEvent);
        ExtCLUtils.addObjectToJson(json, AchievementErrorBase.retryCountKey, this.retryCount);
        ExtCLUtils.addStringToJson(json, AchievementErrorBase.responseCodeKey, this.responseCode);
        ExtCLUtils.addStringArrayToJson(json, AchievementErrorBase.achievementNamesKey, this.achievementNames);
        return json;
    }
}
