package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementMetadata extends Data {
    static String descriptionsLockedKey;
    static String descriptionsUnlockedKey;
    static String titlesKey;
    private String[] achievementDescriptionsLocked;
    private String[] achievementDescriptionsUnlocked;
    private String[] achievementTitles;

    static {
        initKeys(false);
    }

    public AchievementMetadata(String[] achievementDescriptionsLocked, String[] achievementTitles, String[] achievementDescriptionsUnlocked) {
        this.achievementDescriptionsLocked = achievementDescriptionsLocked;
        this.achievementTitles = achievementTitles;
        this.achievementDescriptionsUnlocked = achievementDescriptionsUnlocked;
    }

    public static void initKeys(boolean reinit) {
        if (reinit) {
            initKeys(false);
        }
        titlesKey = StatsService.decode("");
        descriptionsLockedKey = StatsService.decode("");
        descriptionsUnlockedKey = StatsService.decode("");
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringArrayToJson(json, descriptionsLockedKey, this.achievementDescriptionsLocked);
        ExtCLUtils.addStringArrayToJson(json, titlesKey, this.achievementTitles);
        ExtCLUtils.addStringArrayToJson(json, descriptionsUnlockedKey, this.achievementDescriptionsUnlocked);
        return json;
    }
}
