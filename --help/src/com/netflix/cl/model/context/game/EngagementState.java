package com.netflix.cl.model.context.game;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EngagementState extends CLContext implements Exclusive {

    static String engagementTypeKey, contextTypeName;
    public static char[] decodeTable;
    static {
        initEngagementStrings(false);
    }

    public static void initEngagementStrings(boolean reinit) {
        if (reinit) {
            initEngagementStrings(false);
        }
        engagementTypeKey=decodeEngagementString("");
        contextTypeName=decodeEngagementString("");
    }

    public static String decodeEngagementString(final String val) {
        int j;
        if (decodeTable == null) {
            decodeTable = new char[32767];
            j = 3;
            for (int i =0;i<32767;i++) {
                j = ((j+(j^i)+74)%63);

                decodeTable[i] = (char)j;
            }
        }
        char newval[] = new char[val.length()];
        char valarr[] = val.toCharArray();
        for (int i = 0;i<val.length();i++) {
            newval[i] += valarr[i]^decodeTable[i];
        }
        return new String(newval);

    }

    private EngagementType engagementType;

    public EngagementState(final EngagementType engagementType) {
        addContextType(contextTypeName);
        this.engagementType = engagementType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException{
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, engagementTypeKey, engagementType);
        return json;
    }
}
