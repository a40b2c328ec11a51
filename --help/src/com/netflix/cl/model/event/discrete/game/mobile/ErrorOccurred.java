package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ErrorOccurred
  extends DiscreteEvent
{
  static String contextType;
  static String errorTypeKey;
  static String errorKey;
  private ErrorType errorType;
  private com.netflix.cl.model.game.mobile.Error error;
  
  public static void initKeys(boolean paramBoolean)
  {
    if (paramBoolean) {
      initKeys(false);
    }
    errorTypeKey = AchievementDelayedDelivery.decodeString5("");
    errorKey = AchievementDelayedDelivery.decodeString5("");
    contextType = AchievementDelayedDelivery.decodeString5("");
  }
  
  static
  {
    initKeys(false);
  }
  
  public ErrorOccurred(ErrorType paramErrorType, com.netflix.cl.model.game.mobile.Error paramError)
  {
    addContextType(contextType);
    errorType = paramErrorType;
    error = paramError;
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject localJSONObject = super.toJSONObject();
    
    ExtCLUtils.addObjectToJson(localJSONObject, errorTypeKey, errorType);
    ExtCLUtils.addObjectToJson(localJSONObject, errorKey, error);
    return localJSONObject;
  }
}
