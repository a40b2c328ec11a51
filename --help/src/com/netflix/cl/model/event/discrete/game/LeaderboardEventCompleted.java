package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class LeaderboardEventCompleted extends GameplayEvent {

    static String responseCodeKey;
    static String leaderboardNameKey;
    static String leaderboardCompletedContextType;
    static String requestTypeKey;

    static {
        initStrings(false);
    }

    private String leaderboardName;
    private LeaderboardService requestType;
    private String responseCode;

    public LeaderboardEventCompleted(
        String leaderboardName,
        LeaderboardService requestType,
        String responseCode,
        String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(leaderboardCompletedContextType);
        this.leaderboardName = leaderboardName;
        this.requestType = requestType;
        this.responseCode = responseCode;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        leaderboardNameKey = StatEventStarted.decodeString("");
        requestTypeKey = StatEventStarted.decodeString("");
        leaderboardCompletedContextType = StatEventStarted.decodeString("");
        responseCodeKey = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addStringToJson(ret, leaderboardNameKey, leaderboardName);
        ExtCLUtils.addObjectToJson(ret, requestTypeKey, requestType);
        ExtCLUtils.addStringToJson(ret, responseCodeKey, responseCode);

        return ret;
    }
}
