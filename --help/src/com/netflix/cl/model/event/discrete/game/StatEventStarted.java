package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.model.game.StatsService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class StatEventStarted extends GameplayEvent {

    public static char[] keyTable;

    static String statItemKey;
    static String requestTypeKey;
    static String statStartedContextType;

    static {
        initStrings(false);
    }

    private StatItem statItem;
    private StatsService requestType;

    public StatEventStarted(
        StatItem statItem, StatsService requestType, String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(statStartedContextType);
        this.statItem = statItem;
        this.requestType = requestType;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        requestTypeKey = decodeString("");
        statStartedContextType = decodeString("");
        statItemKey = decodeString("");
    }

    public static String decode(String enc) {
        return decodeString(enc);
    }

    // XORs each character with a lazily built key table.
    public static String decodeString(String enc) {
        if (keyTable == null) {
            int seed = 3;
            keyTable = new char[32767];
            for (int index = 0; index < 32767; index++) {
                seed = (seed + (seed ^ index) + 28) % 63;
                keyTable[index] = (char) seed;
            }
        }
        char[] dec = new char[enc.length()];
        char[] enca = enc.toCharArray();
        for (int i=0; i<enc.length(); i++) {
            dec[i] += (char) (enca[i] ^ keyTable[i]);
        }
        return new String(dec);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addObjectToJson(ret, statItemKey, statItem);
        ExtCLUtils.addObjectToJson(ret, requestTypeKey, requestType);

        return ret;
    }
}
