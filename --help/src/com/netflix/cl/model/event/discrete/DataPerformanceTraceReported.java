package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class DataPerformanceTraceReported extends PerformanceTraceReported {
    public static char[] xorKeyTable;
    public static String decode(String enc) {
        return decodeString(enc);
    }

    public static String decodeString(String encoded) {
        if (xorKeyTable == null) {
            xorKeyTable = new char[0x7fff];
            char state = 0x3;
            for (int i = 0; i < 0x7fff; i++) {
                state = (char)((state + (state ^ i) + 0x66) % 0x3f);
                xorKeyTable[i] = state;
            }
        }

        char[] result = new char[encoded.length()];
        char[] encodedArray = encoded.toCharArray();
        for(int i = 0; i < encoded.length(); i++) {
            result[i] += (char)(encodedArray[i] ^ xorKeyTable[i]);
        }
        return new String(result);
    }

    static String dataPerformanceTraceContextType;
    static String userActionIdKey;

    private String userActionId;

    public DataPerformanceTraceReported(String userActionId, JSONObject data, Long sessionId, Long measurementId) {
        super(data, sessionId, measurementId);

        addContextType(dataPerformanceTraceContextType);

        this.userActionId = userActionId;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject resultObj = super.toJSONObject();
        ExtCLUtils.addStringToJson(resultObj, userActionIdKey, userActionId);
        return resultObj;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        dataPerformanceTraceContextType = decodeString("");
        userActionIdKey = decodeString("");
    }

    static {
        initStrings(false);
    }
}
