package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Player Access API Lifecycle End
 */
public class RequestPlayerAccessEnd extends ApiEnd
{
  static String responseCodeKey;
  
  static String viewKey;
  
  static String responseStringKey;
  
  private String responseCode;
  private AppView view;
  static String contextType53;
  private String responseString;

  static {
    initKeys(false);
  }

  public RequestPlayerAccessEnd(String responseCode, AppView view, String responseString, String api, Boolean success, Long duration, String errorType, Long errorDuration, String errorReason, String requestId) {
    super(api, success, duration, errorType, errorDuration, errorReason, requestId);
    addContextType(contextType53);
    this.responseCode = responseCode;
    this.view = view;
    this.responseString = responseString;
    }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    responseCodeKey = AchievementDelayedDelivery.decodeString5("");
    viewKey = AchievementDelayedDelivery.decodeString5("");
    contextType53 = AchievementDelayedDelivery.decodeString5("");
    responseStringKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject object = super.toJSONObject();
    ExtCLUtils.addStringToJson(object, responseCodeKey, responseCode);
    ExtCLUtils.addObjectToJson(object, viewKey, view);
    ExtCLUtils.addStringToJson(object, responseStringKey, responseString);
    return object;
  }
}
