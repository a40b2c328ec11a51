package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiStart;

import org.json.JSONObject;

public class PlayerAccessCheck
  extends ApiStart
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
  
  public PlayerAccessCheck(String paramString1, String paramString2)
  {
    super(paramString1, paramString2);
    addContextType(contextType);
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject localJSONObject = super.toJSONObject();
    return localJSONObject;
  }
}
