package com.netflix.cl.model.envelope;

import com.netflix.cl.Platform;
import com.netflix.cl.model.ContextType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CompactConsolidatedLoggingEnvelope implements LoggingEnvelope{
    static String typeKey, stateKey, deltasKey, stateLogPrefix, snapshotLogMessage, versionKey, sizeLogMessage, timestampKey, typeValue;

    private SortedMap<Long,ContextType> currentState = Collections.synchronizedSortedMap(new TreeMap<>());

    public static int flowState = 7816;

    static {
        initEnvelopeStrings(false);
    }

    public static void initEnvelopeStrings(boolean reinit) {
        if (reinit) {
            initEnvelopeStrings(false);
        }
        typeKey =RemovedContext.decodeEnvelopeString("");
        stateKey =RemovedContext.decodeEnvelopeString("");
        deltasKey =RemovedContext.decodeEnvelopeString("");
        stateLogPrefix =RemovedContext.decodeEnvelopeString("");
        snapshotLogMessage =RemovedContext.decodeEnvelopeString("");
        versionKey =RemovedContext.decodeEnvelopeString("");
        sizeLogMessage =RemovedContext.decodeEnvelopeString("");
        timestampKey =RemovedContext.decodeEnvelopeString("");
        typeValue =RemovedContext.decodeEnvelopeString("");
    }


    private List<ReverseDelta> snapshosts = new ArrayList<>();
    /**
     * @param currentState the initial context states, keyed by reference time
     * @param snapshots the reverse deltas to include in this envelope
     */


    public CompactConsolidatedLoggingEnvelope(Map<Long, ContextType> currentState, List<ReverseDelta> snapshots) {

        Platform.getLocalLogger().debug(sizeLogMessage, currentState.size());
        this.currentState.putAll(currentState);
        Platform.getLocalLogger().debug(snapshotLogMessage, snapshots.size());
        this.snapshosts.addAll(snapshots);
    }

    @Override
    public int getNumberOfEvents() {
        return snapshosts.size();
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();

        json.put(typeKey, typeValue);

        json.put(versionKey, 2);

        long timestamp=Platform.getCurrentTimeInMs();
        json.put(timestampKey, timestamp);

        JSONObject state = new JSONObject();
        json.put(stateKey, state);
        for(Long refTime:currentState.keySet()) {
            Platform.getLocalLogger().debug(stateLogPrefix + refTime);
            state.put(refTime.toString(),currentState.get(refTime).toJSONObject());
        }

        JSONArray jsonDeltas = new JSONArray();
        json.put(deltasKey, jsonDeltas);

        for (ReverseDelta delta: snapshosts) {
            delta.addItself(jsonDeltas);
            // updates the shared flow state; the output does not depend on it
            if (flowState <= 7815) {
                outer:
                for ( ; ; ) {
                    switch(flowState + 52) {
                        case 70: {
                            while (true) {
                                flowState = flowState % 66 >> 64;
                            }
                        }
                        case 261: {
                            flowState %= 115;
                            break outer;
                        }
                    }
                }

            }
        }

        return json;
    }
}
