package com.netflix.cl.model.envelope;

import com.netflix.cl.Platform;
import com.netflix.cl.model.ContextType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemovedContext implements SimpleOperation{

    private ContextType context;

    public static char[] decodeTable;

    public static String decodeEnvelopeString(final String val) {
        int j;
        if (decodeTable == null) {
            decodeTable = new char[32767];
            j = 3;
            for (int i =0;i<32767;i++) {
                j = ((j+(j^i)+67)%63);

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

    /**
     * Creates an operation that removes a particular context.
     * @param context A context to be removed.
     */
    public RemovedContext(final ContextType context) {
        Platform.getLocalLogger().debug(""+context);
        this.context=context;
    }

    @Override
    public JSONArray addItself(JSONArray jsonDeltas) throws JSONException {
        JSONObject jsonDelta = context.toJSONObject();
        jsonDeltas.put(jsonDelta);
        return jsonDeltas;
    }
}
