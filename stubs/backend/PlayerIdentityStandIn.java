// Stand-in for the backend's player-identity operations (the vendor's backend is not available here):
// teaches a BackendStandIn the public-users look-up (NgpPublicUsers) and the handle-availability check
// (upiHandleAvailability), and keeps the public players it knows, each with the full handle others see.
// An id it does not know is answered as not found; a handle is available unless a player has it.
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerIdentityStandIn {
    private final Map<String, String> handles = new ConcurrentHashMap<>();

    /** Teaches [backend] the operations, answered from the players this stand-in knows. */
    public PlayerIdentityStandIn(BackendStandIn backend) {
        backend.handle("NgpPublicUsers", this::publicUsers);
        backend.handle("upiHandleAvailability", this::handleAvailability);
    }

    /** A player that others can look up, with their full handle. */
    public PlayerIdentityStandIn player(String id, String fullHandle) {
        handles.put(id, fullHandle);
        return this;
    }

    private Object publicUsers(JSONObject variables) throws JSONException {
        JSONArray ids = variables.getJSONArray("userIds");
        JSONArray users = new JSONArray();
        for (int i = 0; i < ids.length(); i++) {
            String id = ids.getString(i);
            String handle = handles.get(id);
            JSONObject user = new JSONObject();
            if (handle == null) {
                user.put("__typename", "NGPPublicUserNotFoundError").put("userId", id).put("localizedDescription", JSONObject.NULL);
            } else {
                JSONObject identity = new JSONObject().put("__typename", "PublicIdentity")
                        .put("handle", new JSONObject().put("fullHandle", handle));
                user.put("__typename", "NGPPublicUser").put("id", id).put("publicIdentity", identity);
            }
            users.put(user);
        }
        return new JSONObject().put("ngpPublicUsers", users);
    }

    private Object handleAvailability(JSONObject variables) throws JSONException {
        String wanted = variables.getString("handle");
        boolean taken = handles.values().stream().anyMatch(wanted::equalsIgnoreCase);
        JSONObject outcome = taken
                ? new JSONObject().put("__typename", "UPIHandleUnavailableError").put("alert", new JSONObject().put("__typename", "AlertDialog"))
                : new JSONObject().put("__typename", "UPIHandleAvailable")
                        .put("localizedDescription", new JSONObject().put("__typename", "LocalizedString").put("value", JSONObject.NULL));
        return new JSONObject().put("upiHandleAvailability", outcome);
    }
}
