package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.SummarizeAchievementDB;
import com.netflix.cl.model.game.AchievementDbRecord;

import org.json.JSONObject;

/**
 * Summarize Achievements from Cache
 */
public class SummarizeAchievementsCache extends SummarizeAchievementDB
{
  static String contextType58;

  static {
    initKeys(false);
  }
  
  public SummarizeAchievementsCache(AchievementDbRecord[] summarized, String cacheSrc) {
    super(summarized, cacheSrc);
    addContextType(contextType58);
  }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType58 = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    return super.toJSONObject();
  }
}
