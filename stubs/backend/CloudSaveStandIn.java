package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the backend's cloud-save (progress slot) service: it teaches a {@link BackendStandIn} the four
 * slot operations (NgpProgressGetSlotIds, NgpProgressReadSlot, NgpProgressSaveSlot, NgpProgressDeleteSlot) and
 * keeps the slots per profile, each with its current snapshot. A save or delete whose base snapshot
 * (snapShotId) is not the slot's current one is answered with a conflict carrying the current snapshot.
 * The profile is the one the backend's session is signed in with ({@link #profile}).
 */
public final class CloudSaveStandIn {
    /** A slot's current snapshot. */
    public static final class Snapshot {
        public final String id;
        public final String base64Data;

        Snapshot(String id, String base64Data) {
            this.id = id;
            this.base64Data = base64Data;
        }
    }

    /** The profile the session is signed in with. */
    public volatile String profile = "";
    private final Map<String, Map<String, Snapshot>> slots = new ConcurrentHashMap<>();
    private final AtomicInteger snapshots = new AtomicInteger();

    /** Teaches [backend] the slot operations. */
    public static CloudSaveStandIn teach(BackendStandIn backend) {
        CloudSaveStandIn store = new CloudSaveStandIn();
        backend.handle("NgpProgressGetSlotIds", v -> store.slotIds())
                .handle("NgpProgressReadSlot", v -> store.read(v.getString("slotName")))
                .handle("NgpProgressSaveSlot", v -> store.save(v.getString("slotName"), v.optString("snapShotId", null), v.getString("base64Data")))
                .handle("NgpProgressDeleteSlot", v -> store.delete(v.getString("slotName"), v.optString("snapShotId", null)));
        return store;
    }

    /** The profile's slots, by slot id. */
    public synchronized Map<String, Snapshot> slots(String profile) {
        return slots.computeIfAbsent(profile, p -> new LinkedHashMap<>());
    }

    /** Another device's save: the slot gets a new current snapshot. */
    public synchronized Snapshot put(String profile, String slotId, String base64Data) {
        Snapshot snapshot = new Snapshot("snapshot-" + snapshots.incrementAndGet(), base64Data);
        slots(profile).put(slotId, snapshot);
        return snapshot;
    }

    private synchronized JSONObject slotIds() throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Snapshot> slot : slots(profile).entrySet()) {
            list.put(new JSONObject().put("slotClientId", slot.getKey()).put("currentSnapshot", new JSONObject().put("id", slot.getValue().id)));
        }
        return new JSONObject().put("ngpProgress_slots", list);
    }

    private synchronized JSONObject read(String slotId) throws JSONException {
        Snapshot current = slots(profile).get(slotId);
        Object slot = current == null ? JSONObject.NULL : new JSONObject().put("__typename", "NGPProgress_Slot")
                .put("slotClientId", slotId).put("currentSnapshot", snapshot(current));
        return new JSONObject().put("ngpProgress_slot", slot);
    }

    private synchronized JSONObject save(String slotId, String base, String base64Data) throws JSONException {
        Snapshot current = slots(profile).get(slotId);
        JSONObject outcome;
        if (isStale(current, base)) {
            outcome = conflict(current);
        } else {
            Snapshot saved = put(profile, slotId, base64Data);
            outcome = new JSONObject().put("__typename", "NGPProgress_SaveSlotSuccess").put("slot",
                    new JSONObject().put("slotClientId", slotId).put("currentSnapshot", snapshot(saved)));
        }
        return new JSONObject().put("ngpProgress_saveSlot", outcome);
    }

    private synchronized JSONObject delete(String slotId, String base) throws JSONException {
        Snapshot current = slots(profile).get(slotId);
        JSONObject outcome;
        if (isStale(current, base)) {
            outcome = conflict(current);
        } else {
            slots(profile).remove(slotId);
            outcome = new JSONObject().put("__typename", "NGPProgress_DeleteSlotSuccess").put("slotClientId", slotId)
                    .put("lastSnapshotId", current == null ? JSONObject.NULL : current.id);
        }
        return new JSONObject().put("ngpProgress_deleteSlot", outcome);
    }

    /** A write is stale when the slot has a snapshot and the write builds on another one (or on none). */
    private static boolean isStale(Snapshot current, String base) {
        return current != null && !current.id.equals(base);
    }

    private static JSONObject conflict(Snapshot current) throws JSONException {
        return new JSONObject().put("__typename", "NGPProgress_SlotConflictError").put("currentSnapshot", snapshot(current));
    }

    private static JSONObject snapshot(Snapshot snapshot) throws JSONException {
        return new JSONObject().put("__typename", "NGPProgress_Snapshot").put("id", snapshot.id)
                .put("directDownload", new JSONObject().put("base64Data", snapshot.base64Data));
    }
}
