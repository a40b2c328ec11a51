package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiStart;

import org.json.JSONObject;

/**
 * Player Access API Lifecycle Start
 */
public class RequestPlayerAccess extends ApiStart
{
  static String contextType52;

  static {
    initKeys(false);
  }
  
  public RequestPlayerAccess(String api, String version) {
    super(api, version);
    addContextType(contextType52);
  }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType52 = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    return super.toJSONObject();
  }
}
