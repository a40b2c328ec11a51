package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementDbRecord extends Data {
    static String achievementNameKey;
    static String createdDateKey;
    static String isLocalReadKey;
    static String isLocalUnlockedKey;
    static String isLockedKey;
    static String isReadKey;
    static String notifyTimeKey;
    static String profileGuidKey;
    static String unlockTimeKey;
    private String achievementName;
    private Long createdDate;
    private Boolean isLocalRead;
    private Boolean isLocalUnlocked;
    private Boolean isLocked;
    private Boolean isRead;
    private String profileGuid;
    private Long notifyTime;
    private Long unlockTime;

    static {
        initKeys(false);
    }

    public AchievementDbRecord(Boolean isLocalRead, Long createdDate, String profileGuid, Long notifyTime, Boolean isLocked, Long unlockTime, Boolean isRead, String achievementName, Boolean isLocalUnlocked) {
        this.isLocalRead = isLocalRead;
        this.createdDate = createdDate;
        this.profileGuid = profileGuid;
        this.notifyTime = notifyTime;
        this.isLocked = isLocked;
        this.unlockTime = unlockTime;
        this.isRead = isRead;
        this.achievementName = achievementName;
        this.isLocalUnlocked = isLocalUnlocked;
    }

    public static void initKeys(boolean reinit) {
        if (reinit) {
            initKeys(false);
        }
        isReadKey = StatsService.decode("");
        achievementNameKey = StatsService.decode("");
        isLocalReadKey = StatsService.decode("");
        isLocalUnlockedKey = StatsService.decode("");
        unlockTimeKey = StatsService.decode("");
        createdDateKey = StatsService.decode("");
        isLockedKey = StatsService.decode("");
        profileGuidKey = StatsService.decode("");
        notifyTimeKey = StatsService.decode("");
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, isLocalReadKey, this.isLocalRead);
        ExtCLUtils.addObjectToJson(json, createdDateKey, this.createdDate);
        ExtCLUtils.addStringToJson(json, profileGuidKey, this.profileGuid);
        ExtCLUtils.addObjectToJson(json, notifyTimeKey, this.notifyTime);
        ExtCLUtils.addObjectToJson(json, isLockedKey, this.isLocked);
        ExtCLUtils.addObjectToJson(json, unlockTimeKey, this.unlockTime);
        ExtCLUtils.addObjectToJson(json, isReadKey, this.isRead);
        ExtCLUtils.addStringToJson(json, achievementNameKey, this.achievementName);
        ExtCLUtils.addObjectToJson(json, isLocalUnlockedKey, this.isLocalUnlocked);
        return json;
    }
}
