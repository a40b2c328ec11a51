package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiBase;

import org.json.JSONObject;

public class GamerProfileIdAccess
  extends ApiBase
{
  static
  {
    initContextType(false);
  }
  
  static String contextType;
  
  public static void initContextType(boolean paramBoolean)
  {
    if (paramBoolean) {
      initContextType(false);
    }
    contextType = AchievementDelayedDelivery.decodeString5("");
  }
  
  public GamerProfileIdAccess(String paramString1, String paramString2)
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
