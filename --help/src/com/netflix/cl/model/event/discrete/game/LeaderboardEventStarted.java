package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class LeaderboardEventStarted extends GameplayEvent {

    static String leaderboardNameKey;
    static String leaderboardStartedContextType;
    static String requestTypeKey;

    static {
        initStrings(false);
    }

    private String leaderboardName;
    private LeaderboardService requestType;

    public LeaderboardEventStarted(
        String leaderboardName,
        LeaderboardService requestType,
        String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(leaderboardStartedContextType);
        this.leaderboardName = leaderboardName;
        this.requestType = requestType;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        leaderboardNameKey = StatEventStarted.decodeString("");
        leaderboardStartedContextType = StatEventStarted.decodeString("");
        requestTypeKey = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addStringToJson(ret, leaderboardNameKey, leaderboardName);
        ExtCLUtils.addObjectToJson(ret, requestTypeKey, requestType);

        return ret;
    }
}
