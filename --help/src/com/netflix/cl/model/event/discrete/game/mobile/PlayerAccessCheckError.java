package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.game.ApiError;
import com.netflix.cl.model.game.ErrorType;

import org.json.JSONObject;

public class PlayerAccessCheckError
  extends ApiError
{
  static String contextType;
  
  static
  {
    initContextType(false);
  }
  
  public static void initContextType(boolean paramBoolean)
  {
    if (paramBoolean) {
      initContextType(false);
    }
    contextType = AchievementDelayedDelivery.decodeString5("");
  }
  
  public PlayerAccessCheckError(Long paramLong1, Long paramLong2, String paramString1, ErrorType paramErrorType, ErrorDetails paramErrorDetails, String paramString2)
  {
    super(paramLong1, paramLong2, paramString1, paramErrorType, paramErrorDetails, paramString2);
    addContextType(contextType);
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject localJSONObject = super.toJSONObject();
    return localJSONObject;
  }
}
