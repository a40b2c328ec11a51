package profile;

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;

import org.json.JSONObject;

/** A stored profile read back from the JSON object that {@link UserProfile#toString()} writes. */
public final class ProfileData extends UserProfile {
    public ProfileData(JSONObject json) {
        super(json.optString("profileGuid", null), json.optString("profileName", null),
                json.optString("avatarUrl", null), json.optString("fullHandle", null),
                json.optString("primaryLanguage", null), json.optBoolean("kidsProfile"),
                json.optBoolean("profilePinLocked"));
        setGamerProfileId(json.optString("gamerProfileId", null));
        setGamerAccessToken(json.optString("gamerAccessToken", null));
        setLoggingId(json.optString("loggingId", null));
        setUcid(json.optString("ucid", null));
        setGamePreferredLanguage(json.optString("gamePreferredLanguage", null));
    }
}
