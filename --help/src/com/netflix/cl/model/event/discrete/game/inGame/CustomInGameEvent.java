package com.netflix.cl.model.event.discrete.game.inGame;

import com.netflix.cl.util.ExtCLUtils;

import java.util.Iterator;

import org.json.JSONObject;

/** An event the game defines itself: its type name and its fields as the game's JSON gives them. */
public class CustomInGameEvent extends InGameEventBase {
    private final JSONObject data;

    public CustomInGameEvent(String typeName, JSONObject data, Long monoTimeUs) {
        super(null, null, null, monoTimeUs, null);
        addContextType(typeName);
        this.data = data;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            ExtCLUtils.addObjectToJson(json, key, data.opt(key));
        }
        return json;
    }
}
