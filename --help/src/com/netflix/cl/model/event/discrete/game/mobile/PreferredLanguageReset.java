package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiStart;

import org.json.JSONObject;

/**
 * Preferred Language Reset API Lifecycle Start
 */
public class PreferredLanguageReset extends ApiStart
{
  static String contextType;

  static {
    initKeys(false);
  }
  
  public PreferredLanguageReset(String api, String version) {
    super(api, version);
    addContextType(contextType);
  }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    return super.toJSONObject();
  }
}
