package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;

import org.json.JSONObject;

/**
 * Preferred Language Reset API Lifecycle End
 */
public class PreferredLanguageResetEnd extends ApiEnd
{
  static String contextType48;

  static {
    initKeys(false);
  }
  
  public PreferredLanguageResetEnd(String api, Boolean success, Long duration, String errorType, Long errorDuration, String errorReason, String requestId) {
    super(api, success, duration, errorType, errorDuration, errorReason, requestId);
    addContextType(contextType48);
  }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType48 = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    return super.toJSONObject();
  }
}
