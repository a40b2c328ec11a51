package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public abstract class ApiError extends ErrorOccurred {

    static String contextType3;
    static String attemptNbrKey;
    static String durationMsKey;

    private Long attemptNbr;
    private Long durationMs;

    public ApiError(Long attemptNbr, Long durationMs, String transactionUuid, ErrorType errorType, ErrorDetails errorDetails, String gameplaySessionId) {
        super(transactionUuid, errorType, errorDetails, gameplaySessionId);
        this.addContextType(contextType3);
        this.attemptNbr = attemptNbr;
        this.durationMs = durationMs;
    }

    static {
        ApiError.initKeys2(false);
    }

    public static void initKeys2(boolean reset) {
        if (reset) {
            ApiError.initKeys2(false);
        }
        ApiError.attemptNbrKey = StatEventStarted.decode("");
        ApiError.contextType3 = StatEventStarted.decode("");
        ApiError.durationMsKey = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, ApiError.attemptNbrKey, this.attemptNbr);
        ExtCLUtils.addObjectToJson(json, ApiError.durationMsKey, this.durationMs);
        return json;
    }
}
