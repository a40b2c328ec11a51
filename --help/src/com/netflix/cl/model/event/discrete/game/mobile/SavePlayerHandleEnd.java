package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Store Player Handle/Set Player Handle end
 */
public class SavePlayerHandleEnd extends ApiEnd
{
  static String handleKey;
  
  static String autoGenHandlesKey;
  
  private String handle;
  private String[] autoGenHandlesServed;
  static String contextType54;

  static {
    initKeys(false);
  }

  public SavePlayerHandleEnd(String handle, String[] autoGenHandlesServed, String api, Boolean success, Long duration, String errorType, Long errorDuration, String errorReason, String requestId) {
    super(api, success, duration, errorType, errorDuration, errorReason, requestId);
    addContextType(contextType54);
    this.handle = handle;
    this.autoGenHandlesServed = autoGenHandlesServed;
    }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    handleKey = AchievementDelayedDelivery.decodeString5("");
    autoGenHandlesKey = AchievementDelayedDelivery.decodeString5("");
    contextType54 = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject object = super.toJSONObject();
    ExtCLUtils.addStringToJson(object, handleKey, handle);
    ExtCLUtils.addStringArrayToJson(object, autoGenHandlesKey, autoGenHandlesServed);
    return object;
  }
}
