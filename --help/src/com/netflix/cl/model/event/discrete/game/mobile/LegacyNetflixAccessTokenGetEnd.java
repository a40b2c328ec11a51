package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;

import org.json.JSONObject;

public class LegacyNetflixAccessTokenGetEnd
  extends ApiEnd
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
  
  public LegacyNetflixAccessTokenGetEnd(String paramString1, Boolean paramBoolean, Long paramLong1, String paramString2, Long paramLong2, String paramString3, String paramString4)
  {
    super(paramString1, paramBoolean, paramLong1, paramString2, paramLong2, paramString3, paramString4);
    addContextType(contextType);
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject localJSONObject = super.toJSONObject();
    return localJSONObject;
  }
}
