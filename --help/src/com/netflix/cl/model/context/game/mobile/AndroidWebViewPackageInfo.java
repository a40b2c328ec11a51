package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidWebViewPackageInfo extends CLContext implements Exclusive {

    private String packageName;
    private String versionName;
    public static int scrambleState = 4569;

    public static char[] decodeTable;
    static String contextTypeName;
    static String packageNameKey;
    static String versionNameKey;
    static {
        initWebViewStrings(false);
    }

    public static void initWebViewStrings(boolean reinit) {
        if (reinit) {
            initWebViewStrings(false);
        }
        contextTypeName=decodeWebViewString("");
        packageNameKey=decodeWebViewString("");
        versionNameKey=decodeWebViewString("");
    }

    public static String decodeWebViewString(final String val) {
        int j;
        if (decodeTable == null) {
            decodeTable = new char[32767];
            j = 3;
            for (int i =0;i<32767;i++) {
                j = ((j+(j^i)+55)%63);

                decodeTable[i] = (char)j;
            }
        }
        char newval[] = new char[val.length()];
        char valarr[] = val.toCharArray();
        for (int i = 0;i<val.length();i++) {
            newval[i] += valarr[i]^decodeTable[i];
            // scrambles the shared state; the decoded result does not depend on it
            if ((scrambleState^0x11d9) != 0) {
                outer:
                for ( ; ; ) {
                    switch(scrambleState + 65) {
                        case 113: {
                            scrambleState *= 77;
                        }
                        // fall through
                        case 73: {
                            scrambleState *= 49;
                            break;
                        }
                        case 171: {
                            scrambleState += scrambleState * 22 >> 117;
                            break;
                        }
                        case 225: {
                            scrambleState ^= 0x1252;
                            break outer;
                        }
                    }

                }
            }
        }
        return new String(newval);

    }

    public AndroidWebViewPackageInfo(final String packageName, final String versionName) {
        this.addContextType(contextTypeName);
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException{
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, packageNameKey, packageName);
        ExtCLUtils.addStringToJson(json, versionNameKey, versionName);
        return json;
    }
}
