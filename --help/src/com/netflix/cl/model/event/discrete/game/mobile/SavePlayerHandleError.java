package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.game.ApiError;
import com.netflix.cl.model.game.ErrorType;

import org.json.JSONObject;

/**
 * Store Player Handle/Set Player Handle error
 */
public class SavePlayerHandleError extends ApiError
{
  static String contextType55;

  static {
    initKeys(false);
  }
  
  public SavePlayerHandleError(Long started, Long completed, String api, ErrorType errorType, ErrorDetails errorDetails, String message) {
    super(started, completed, api, errorType, errorDetails, message);
    addContextType(contextType55);
  }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType55 = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    return super.toJSONObject();
  }
}
