package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class SignInSucceeded extends DiscreteEvent {

    static String contextType;
    static String authTypeKey;

    static {
        initStrings(false);
    }

    private AuthType authType;

    public SignInSucceeded(AuthType authType) {
        this.addContextType(contextType);
        this.authType = authType;
    }

    public static void initStrings(boolean reentry) {
        if (reentry) { initStrings(false); }
        contextType = StatEventStarted.decodeString("");
        authTypeKey = StatEventStarted.decodeString("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject ret = super.toJSONObject();

        ExtCLUtils.addObjectToJson(ret, authTypeKey, authType);

        return ret;
    }
}
