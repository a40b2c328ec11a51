package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ErrorOccurred extends GameplayEvent {

    static String errorTypeKey;
    static String contextType2;
    static String errorDetailsKey;
    static String transactionUuidKey;

    private String transactionUuid;
    private ErrorType errorType;
    private ErrorDetails errorDetails;

    public ErrorOccurred(String transactionUuid, ErrorType errorType, ErrorDetails errorDetails, String gameplaySessionId) {
        super(gameplaySessionId);
        this.addContextType(contextType2);
        this.transactionUuid = transactionUuid;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
    }

    static {
        ErrorOccurred.initKeys(false);
    }

    public static void initKeys(boolean reset) {
        if (reset) {
            ErrorOccurred.initKeys(false);
        }
        ErrorOccurred.errorTypeKey = StatEventStarted.decode("");
        ErrorOccurred.contextType2 = StatEventStarted.decode("");
        ErrorOccurred.errorDetailsKey = StatEventStarted.decode("");
        ErrorOccurred.transactionUuidKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, ErrorOccurred.transactionUuidKey, this.transactionUuid);
        ExtCLUtils.addObjectToJson(json, ErrorOccurred.errorTypeKey, this.errorType);
        ExtCLUtils.addObjectToJson(json, ErrorOccurred.errorDetailsKey, this.errorDetails);
        return json;
    }
}
