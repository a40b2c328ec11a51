package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class PlayerAccessCheckEnd
  extends ApiEnd
{
  static String accessKey;
  static String contextType;
  private Boolean access;
  
  public static void initKeys(boolean paramBoolean)
  {
    if (paramBoolean) {
      initKeys(false);
    }
    accessKey = AchievementDelayedDelivery.decodeString5("");
    contextType = AchievementDelayedDelivery.decodeString5("");
  }
  
  static
  {
    initKeys(false);
  }
  
  public PlayerAccessCheckEnd(Boolean paramBoolean1, String paramString1, Boolean paramBoolean2, Long paramLong1, String paramString2, Long paramLong2, String paramString3, String paramString4)
  {
    super(paramString1, paramBoolean2, paramLong1, paramString2, paramLong2, paramString3, paramString4);
    addContextType(contextType);
    access = paramBoolean1;
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject localJSONObject = super.toJSONObject();
    
    ExtCLUtils.addObjectToJson(localJSONObject, accessKey, access);
    return localJSONObject;
  }
}
