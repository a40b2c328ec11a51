package com.netflix.mediaclient.servicemgr.interface_.user;

/**
 * A profile of the signed-in account, with the gamer identity and token it plays under.
 */
public class UserProfile {
    private final String profileGuid;
    private final String profileName;
    private final String avatarUrl;
    private final String fullHandle;
    private final String primaryLanguage;
    private final boolean kidsProfile;
    private final boolean profilePinLocked;
    private String gamerProfileId;
    private String gamerAccessToken;
    private String loggingId;
    private String ucid;
    private String gamePreferredLanguage;
    protected HandleConfiguration handleConfiguration;

    public UserProfile(String profileGuid, String profileName, String avatarUrl, String fullHandle,
                       String primaryLanguage, boolean kidsProfile, boolean profilePinLocked) {
        this.profileGuid = profileGuid;
        this.profileName = profileName;
        this.avatarUrl = avatarUrl;
        this.fullHandle = fullHandle;
        this.primaryLanguage = primaryLanguage;
        this.kidsProfile = kidsProfile;
        this.profilePinLocked = profilePinLocked;
    }

    public String getProfileGuid() { return profileGuid; }
    public String getProfileName() { return profileName; }
    public String getAvatarUrl() { return avatarUrl; }
    public String getFullHandle() { return fullHandle; }
    public String getPrimaryLanguage() { return primaryLanguage; }
    public boolean isKidsProfile() { return kidsProfile; }
    public boolean isProfilePinLocked() { return profilePinLocked; }
    public String getGamerProfileId() { return gamerProfileId; }
    public void setGamerProfileId(String gamerProfileId) { this.gamerProfileId = gamerProfileId; }
    public String getGamerAccessToken() { return gamerAccessToken; }
    public void setGamerAccessToken(String gamerAccessToken) { this.gamerAccessToken = gamerAccessToken; }
    public String getLoggingId() { return loggingId; }
    public void setLoggingId(String loggingId) { this.loggingId = loggingId; }
    public String getUcid() { return ucid; }
    public void setUcid(String ucid) { this.ucid = ucid; }
    /** The language the player chose for games, or null for the profile's own. */
    public String getGamePreferredLanguage() { return gamePreferredLanguage; }
    public void setGamePreferredLanguage(String gamePreferredLanguage) { this.gamePreferredLanguage = gamePreferredLanguage; }
    public HandleConfiguration getHandleConfiguration() { return handleConfiguration; }

    /** The profile as the JSON object that the stored profile list keeps (read back by {@code profile.ProfileData}). */
    @Override
    public String toString() {
        try {
            return new org.json.JSONObject().put("profileGuid", profileGuid).put("profileName", profileName)
                    .put("avatarUrl", avatarUrl).put("fullHandle", fullHandle).put("primaryLanguage", primaryLanguage)
                    .put("kidsProfile", kidsProfile).put("profilePinLocked", profilePinLocked)
                    .put("gamerProfileId", gamerProfileId).put("gamerAccessToken", gamerAccessToken)
                    .put("loggingId", loggingId).put("ucid", ucid).put("gamePreferredLanguage", gamePreferredLanguage)
                    .toString();
        } catch (org.json.JSONException e) {
            return super.toString();
        }
    }
}
