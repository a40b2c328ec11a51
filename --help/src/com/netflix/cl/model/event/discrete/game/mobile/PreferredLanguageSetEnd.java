package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Preferred Language Set API Lifecycle End
 */
public class PreferredLanguageSetEnd extends ApiEnd
{
  static String languageCodeKey;
  
  private String languageCode;
  static String contextType51;

  static {
    initKeys(false);
  }
  
  public PreferredLanguageSetEnd(String languageCode, String api, Boolean success, Long duration, String errorType, Long errorDuration, String errorReason, String requestId) {
    super(api, success, duration, errorType, errorDuration, errorReason, requestId);
    addContextType(contextType51);
    this.languageCode = languageCode;
    }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType51 = AchievementDelayedDelivery.decodeString5("");
    languageCodeKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject object = super.toJSONObject();
    ExtCLUtils.addStringToJson(object, languageCodeKey, languageCode);
    return object;
  }
}
