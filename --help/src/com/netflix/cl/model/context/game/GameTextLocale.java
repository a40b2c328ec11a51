package com.netflix.cl.model.context.game;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The locale of the game's text, as the game set it. */
public class GameTextLocale extends CLContext implements Exclusive {
    private final String locale;
    static String localeKey, contextTypeName;

    static {
        contextTypeName = EngagementState.decodeEngagementString("");
        localeKey = EngagementState.decodeEngagementString("");
    }

    public GameTextLocale(final String locale) {
        this.addContextType(contextTypeName);
        this.locale = locale;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, localeKey, locale);
        return json;
    }
}
