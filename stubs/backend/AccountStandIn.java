// Stand-in for the backend's account service (the vendor's backend is not available here): teaches a
// BackendStandIn the account refresh (RefreshAccount) and keeps the account it answers with, its owner
// and its profiles. Before an account is set, the refresh is answered with no account.
package backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccountStandIn {
    private volatile String owner;
    private final List<JSONObject> profiles = new CopyOnWriteArrayList<>();

    /** Teaches [backend] the account refresh, answered from the account this stand-in keeps. */
    public AccountStandIn(BackendStandIn backend) {
        backend.handle("RefreshAccount", this::refreshAccount);
    }

    /** The account's owner; the account then answers with the profiles added so far. */
    public AccountStandIn account(String ownerGuid) {
        owner = ownerGuid;
        return this;
    }

    public AccountStandIn profile(String guid, String name, String language) throws JSONException {
        profiles.add(new JSONObject().put("__typename", "Profile").put("guid", guid).put("name", name)
                .put("isKids", false).put("isPinLocked", false).put("primaryLanguage", language)
                .put("avatar", JSONObject.NULL).put("publicIdentity", JSONObject.NULL)
                .put("publicIdentityConfiguration", JSONObject.NULL));
        return this;
    }

    private Object refreshAccount(JSONObject variables) throws JSONException {
        String ownerGuid = owner;
        if (ownerGuid == null) {
            return new JSONObject().put("account", JSONObject.NULL);
        }
        JSONArray list = new JSONArray();
        for (JSONObject profile : profiles) {
            list.put(new JSONObject(profile.toString()).put("userId", ownerGuid));
        }
        JSONObject account = new JSONObject().put("__typename", "Account").put("ownerGuid", ownerGuid).put("profiles", list);
        return new JSONObject().put("account", account);
    }
}
