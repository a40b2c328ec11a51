package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class SummarizeAchievementDB extends GameplayEvent {

    static String localCacheStateKey;
    static String contextType;

    static {
        initStrings(false);
    }

    private AchievementDbRecord[] localCacheState;

    public SummarizeAchievementDB(
        AchievementDbRecord[] localCacheState, String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(contextType);
        this.localCacheState = localCacheState;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        localCacheStateKey = StatEventStarted.decodeString("");
        contextType = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addObjectToJson(ret, localCacheStateKey, localCacheState);

        return ret;
    }
}
