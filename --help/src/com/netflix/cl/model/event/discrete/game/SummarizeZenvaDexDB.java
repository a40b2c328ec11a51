package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.ZenvaDexDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SummarizeZenvaDexDB extends GameplayEvent {

    static String zenvaDexContextType;
    static String localDbStateKey;

    static {
        initStrings(false);
    }

    private ZenvaDexDbRecord[] localDbState;

    public SummarizeZenvaDexDB(
        ZenvaDexDbRecord[] localDbState, String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(zenvaDexContextType);
        this.localDbState = localDbState;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        zenvaDexContextType = StatEventStarted.decodeString("");
        localDbStateKey = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addObjectToJson(ret, localDbStateKey, localDbState);

        return ret;
    }
}
