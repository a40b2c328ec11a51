package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiRequestCached;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Preferred Language Set API from cache Lifecycle
 */
public class PreferredLanguageSetCached extends ApiRequestCached
{
  static String languageCodeKey;
  
  private String languageCode;
  static String contextType50;

  static {
    initKeys(false);
  }

  public PreferredLanguageSetCached(String languageCode, String api, String version) {
    super(api, version);
    addContextType(contextType50);
    this.languageCode = languageCode;
    }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType50 = AchievementDelayedDelivery.decodeString5("");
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
