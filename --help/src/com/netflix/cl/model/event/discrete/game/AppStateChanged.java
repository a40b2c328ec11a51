package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AppStateType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AppStateChanged extends DiscreteEvent {

    static String newStateKey;
    static String previousStateKey;
    static String contextType;
    static String gameplaySessionIdKey;

    private String gameplaySessionId;
    private AppStateType newState;
    private AppStateType previousState;

    public AppStateChanged(String gameplaySessionId, AppStateType newState, AppStateType previousState) {
        this.addContextType(contextType);
        this.gameplaySessionId = gameplaySessionId;
        this.newState = newState;
        this.previousState = previousState;
    }

    static {
        AppStateChanged.initKeys(false);
    }

    public static void initKeys(boolean reset) {
        if (reset) {
            AppStateChanged.initKeys(false);
        }
        AppStateChanged.gameplaySessionIdKey = StatEventStarted.decode("");
        AppStateChanged.newStateKey = StatEventStarted.decode("");
        AppStateChanged.contextType = StatEventStarted.decode("");
        AppStateChanged.previousStateKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, AppStateChanged.gameplaySessionIdKey, this.gameplaySessionId);
        ExtCLUtils.addObjectToJson(json, AppStateChanged.newStateKey, this.newState);
        ExtCLUtils.addObjectToJson(json, AppStateChanged.previousStateKey, this.previousState);
        return json;
    }
}
