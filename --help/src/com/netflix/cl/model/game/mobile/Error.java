package com.netflix.cl.model.game.mobile;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Error extends Data {
    private String code;
    private String errorString;
    private Boolean userVisible;
    private com.netflix.cl.model.Error cause;
    static String codeKey;
    static String errorStringKey;
    static String userVisibleKey;
    static String causeKey;

    public Error(final String errorString, final String code, final Boolean userVisible, final com.netflix.cl.model.Error cause) {
        this.errorString = errorString;
        this.code = code;
        this.userVisible = userVisible;
        this.cause = cause;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject object = super.toJSONObject();
        ExtCLUtils.addStringToJson(object, Error.errorStringKey, this.errorString);
        ExtCLUtils.addStringToJson(object, Error.codeKey, this.code);
        ExtCLUtils.addObjectToJson(object, Error.userVisibleKey, this.userVisible);
        ExtCLUtils.addObjectToJson(object, Error.causeKey, this.cause);
        return object;
    }

    // Decodes the JSON key names; a true argument first re-runs it with false.
    public static void initKeys(final boolean init) {
        if (init) {
            initKeys(!init);
        }
        Error.causeKey = ErrorType.decode("");
        Error.errorStringKey = ErrorType.decode("");
        Error.userVisibleKey = ErrorType.decode("");
        Error.codeKey = ErrorType.decode("");
    }

    static {
        initKeys(false);
    }
}
