package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** A deep link the app was opened with, and whether the game handled it. */
public class DeepLinkInput extends UserInput {
    private final Boolean processedByGame;
    private final String deepLink;
    static String processedByGameKey, deepLinkKey, contextTypeName;

    static {
        contextTypeName = Device.decodeString("");
        processedByGameKey = Device.decodeString("");
        deepLinkKey = Device.decodeString("");
    }

    public DeepLinkInput(Boolean processedByGame, String deepLink, Double confidence) {
        super(confidence);
        addContextType(contextTypeName);
        this.processedByGame = processedByGame;
        this.deepLink = deepLink;
    }

    public DeepLinkInput(String deepLink, Double confidence) {
        this(null, deepLink, confidence);
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, processedByGameKey, processedByGame);
        ExtCLUtils.addStringToJson(json, deepLinkKey, deepLink);
        return json;
    }
}
