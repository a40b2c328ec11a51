package com.netflix.cl.model.envelope;

import com.netflix.cl.Platform;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ReverseDelta {
    private List<Operation> operations = new LinkedList<Operation>();
    static String errorLogMessage;
    static {
        initDeltaStrings(false);
    }

    public static void initDeltaStrings(boolean reinit) {
        if (reinit) {
            initDeltaStrings(false);
        }
        errorLogMessage =RemovedContext.decodeEnvelopeString("");
    }
    public static int flowState = 2169;

    /**
     * Adds an operation to this delta. The new operation is appended at the end of the current set of operations; null is ignored.
     * @param operation The new operation to append
     */
    public synchronized void add(Operation operation) {
        if (operation == null) {
            return;
        }
        operations.add(operation);
    }

    public JSONArray addItself(JSONArray jsonDeltas) throws JSONException {
        JSONArray jsonDelta = new JSONArray();
        jsonDeltas.put(jsonDelta);
        for(Operation op: operations) {
            if(op instanceof SimpleOperation) {
                ((SimpleOperation)op).addItself(jsonDelta);
                // updates the shared flow state; the output does not depend on it
                if ((flowState ^ 0x879) != 0) {
                    outer:
                    for ( ; ; ) {
                        switch (flowState + 39) {
                            case 142: {
                                flowState += flowState % 122 ^ 0x1248;
                            }
                            // fall through
                            case 64: {
                                flowState %= 28;
                                break outer;

                            }
                        }

                    }

                }

            } else {
                Platform.getLocalLogger().error(errorLogMessage,op.getClass().getSimpleName());
            }
        }
        return jsonDeltas;
    }
}
