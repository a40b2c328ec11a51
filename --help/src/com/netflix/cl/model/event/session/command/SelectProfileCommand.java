package com.netflix.cl.model.event.session.command;

import org.json.JSONObject;

public class SelectProfileCommand extends Command {
    public static char[] decodeTable;
    static String profileContextType;

    static {
        initProfileContextType(false);
    }

    public SelectProfileCommand() {
        addContextType(profileContextType);
    }

    // Builds the key table on first use, then XORs each char of the input with it.
    public static String decode(String str) {
        char[] table = decodeTable;
        if (table == null) {
            decodeTable = new char[32767];
            int value = 3;
            for (int index = 0; index < 32767; index++) {
                value = (((index ^ value) + 73) + value) % 63;
                decodeTable[index] = (char) value;
            }
        }
        char[] result = new char[str.length()];
        char[] chars = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            result[i] = (char) ((chars[i] ^ decodeTable[i]) + result[i]);
        }
        return new String(result);
    }

    public static void initProfileContextType(boolean reinit) {
        if (reinit) {
            initProfileContextType(false);
        }
        profileContextType = decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        return super.toJSONObject();
    }
}
