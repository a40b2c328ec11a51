package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.StatDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SummarizeStatDB extends GameplayEvent {

    static String localDbStateKey;
    static String contextType;

    static {
        initStrings(false);
    }

    private StatDbRecord[] localDbState;

    public SummarizeStatDB(StatDbRecord[] localDbState, String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(contextType);
        this.localDbState = localDbState;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        localDbStateKey = StatEventStarted.decodeString("");
        contextType = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addObjectToJson(ret, localDbStateKey, localDbState);

        return ret;
    }
}
