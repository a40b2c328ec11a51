package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class FetchPlayerAutoGenHandlesEnd
  extends ApiEnd
{
  private String[] handlesFetched;
  static String handlesFetchedKey;
  static String prefetchKey;
  private Boolean prefetch;
  static String contextType;
  
  static
  {
    initKeys(false);
  }
  
  public static void initKeys(boolean paramBoolean)
  {
    if (paramBoolean) {
      initKeys(false);
    }
    handlesFetchedKey = AchievementDelayedDelivery.decodeString5("");
    contextType = AchievementDelayedDelivery.decodeString5("");
    prefetchKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  public FetchPlayerAutoGenHandlesEnd(String[] paramArrayOfString, Boolean paramBoolean1, String paramString1, Boolean paramBoolean2, Long paramLong1, String paramString2, Long paramLong2, String paramString3, String paramString4)
  {
    super(paramString1, paramBoolean2, paramLong1, paramString2, paramLong2, paramString3, paramString4);
    addContextType(contextType);
    handlesFetched = paramArrayOfString;
    prefetch = paramBoolean1;
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject localJSONObject = super.toJSONObject();
    
    ExtCLUtils.addStringArrayToJson(localJSONObject, handlesFetchedKey, handlesFetched);
    ExtCLUtils.addObjectToJson(localJSONObject, prefetchKey, prefetch);
    return localJSONObject;
  }
}
