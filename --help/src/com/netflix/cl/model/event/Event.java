package com.netflix.cl.model.event;

import com.netflix.cl.Platform;
import com.netflix.cl.model.ContextType;
import com.netflix.cl.util.CLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Event extends ContextType {
    public static char[] xorKeyTable;
    public static String decodeString(String encoded) {
        if (xorKeyTable == null) {
            xorKeyTable = new char[0x7fff];
            char state = 0x3;
            for (int i = 0; i < 0x7fff; i++) {
                state = (char)((state + (state ^ i) + 0xc) % 0x3f);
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

    static String sequenceKey;
    static String alreadySentErrorPrefix;
    static String alreadySentExceptionPrefix;
    static String timeInMsKey;

    private long sequence;

    protected long timeInMs;

    public long getSequence() {
        return sequence;
    }

    public long getTimeInMs() {
        return timeInMs;
    }

    public void prepareForSending() {
        if (id != 0 || sequence != 0 || timeInMs != 0) {
            Platform.getErrorReporter().logHandledException(alreadySentErrorPrefix + getClass().getSimpleName());
            if (Platform.getLocalLogger().isDebug()) {
                throw new IllegalStateException(alreadySentExceptionPrefix + getClass().getSimpleName());
            }
        }

        this.id = CLUtils.createContextId();
        this.sequence = Platform.getSequence();
        this.timeInMs = Platform.getCurrentTimeInMs();
    }

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject obj = super.toJSONObject();
            obj.put(timeInMsKey, timeInMs);
            obj.put(sequenceKey, sequence);
            return obj;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void initStrings(boolean verify) {
        if (verify) {
            initStrings(false);
        }
        alreadySentExceptionPrefix = decodeString("");
        alreadySentErrorPrefix = decodeString("");
        timeInMsKey = decodeString("");
        sequenceKey = decodeString("");
    }

    static {
        initStrings(false);
    }
}
