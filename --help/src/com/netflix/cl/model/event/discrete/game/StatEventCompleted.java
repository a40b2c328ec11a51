package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.model.game.StatsService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class StatEventCompleted extends GameplayEvent {

    static String responseCodeKey;
    static String statItemKey;
    static String statCompletedContextType;
    static String requestTypeKey;
    static String retryCountKey;

    static {
        initStrings(false);
    }

    private StatItem statItem;
    private StatsService requestType;
    private Long retryCount;
    private String responseCode;

    public StatEventCompleted(
        StatItem statItem,
        StatsService requestType,
        Long retryCount,
        String responseCode,
        String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(statCompletedContextType);
        this.statItem = statItem;
        this.requestType = requestType;
        this.retryCount = retryCount;
        this.responseCode = responseCode;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        responseCodeKey = StatEventStarted.decodeString("");
        statItemKey = StatEventStarted.decodeString("");
        retryCountKey = StatEventStarted.decodeString("");
        requestTypeKey = StatEventStarted.decodeString("");
        statCompletedContextType = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addObjectToJson(ret, statItemKey, statItem);
        ExtCLUtils.addObjectToJson(ret, requestTypeKey, requestType);
        ExtCLUtils.addObjectToJson(ret, retryCountKey, retryCount);
        ExtCLUtils.addStringToJson(ret, responseCodeKey, responseCode);

        return ret;
    }
}
