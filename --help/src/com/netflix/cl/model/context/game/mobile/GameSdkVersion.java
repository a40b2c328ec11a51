package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GameSdkVersion extends CLContext implements Exclusive {

    private String sdkVersion;
    static String sdkVersionKey, contextTypeName;
    static {
        AndroidWebViewPackageInfo.scrambleState = 4569;
        initSdkVersionStrings(false);
    }

    public static void initSdkVersionStrings(boolean reinit) {
        if (reinit) {
            initSdkVersionStrings(false);
        }
        contextTypeName=AndroidWebViewPackageInfo.decodeWebViewString("");
        sdkVersionKey=AndroidWebViewPackageInfo.decodeWebViewString("");
    }

    public GameSdkVersion(final String sdkVersion) {
        this.addContextType(contextTypeName);
        this.sdkVersion = sdkVersion;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException{
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, sdkVersionKey, sdkVersion);
        return json;
    }
}
