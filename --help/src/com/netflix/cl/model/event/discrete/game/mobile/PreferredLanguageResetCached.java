package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiRequestCached;

import org.json.JSONObject;

/**
 * Preferred Language Reset API from cache Lifecycle
 */
public class PreferredLanguageResetCached extends ApiRequestCached
{
  static String contextType47;

  static {
    initKeys(false);
  }
  
  public PreferredLanguageResetCached(String api, String version) {
    super(api, version);
    addContextType(contextType47);
  }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType47 = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    return super.toJSONObject();
  }
}
