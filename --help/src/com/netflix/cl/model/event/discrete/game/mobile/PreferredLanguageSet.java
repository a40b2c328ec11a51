package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiStart;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Preferred Language Set API Lifecycle Start
 */
public class PreferredLanguageSet extends ApiStart
{
  static String languageCodeKey;
  
  private String languageCode;
  static String contextType49;

  static {
    initKeys(false);
  }
  
  public PreferredLanguageSet(String languageCode, String api, String version) {
    super(api, version);
    addContextType(contextType49);
    this.languageCode = languageCode;
    }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    languageCodeKey = AchievementDelayedDelivery.decodeString5("");
    contextType49 = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject object = super.toJSONObject();
    ExtCLUtils.addStringToJson(object, languageCodeKey, languageCode);
    return object;
  }
}
