package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GameAppVersion extends CLContext implements Exclusive {

    private String appVersion;
    private String buildVersion;

    static String buildVersionKey, contextTypeName, appVersionKey;
    static {
        AndroidWebViewPackageInfo.scrambleState = 4569;
        initAppVersionStrings(false);
    }

    public static void initAppVersionStrings(boolean reinit) {
        if (reinit) {
            initAppVersionStrings(false);
        }
        appVersionKey=AndroidWebViewPackageInfo.decodeWebViewString("");
        buildVersionKey=AndroidWebViewPackageInfo.decodeWebViewString("");
        contextTypeName=AndroidWebViewPackageInfo.decodeWebViewString("");
    }

    public GameAppVersion(final String appVersion, final String buildVersion) {
        this.addContextType(contextTypeName);
        this.appVersion = appVersion;
        this.buildVersion = buildVersion;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException{
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, appVersionKey, appVersion);
        ExtCLUtils.addStringToJson(json, buildVersionKey, buildVersion);
        return json;
    }
}
