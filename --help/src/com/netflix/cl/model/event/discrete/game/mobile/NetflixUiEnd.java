package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class NetflixUiEnd
  extends ApiEnd
{
  static String viewKey;
  private String responseCode;
  static String responseCodeKey;
  static String contextType;
  static String responseStringKey;
  private AppView view;
  private String responseString;
  
  public static void initKeys(boolean paramBoolean)
  {
    if (paramBoolean) {
      initKeys(false);
    }
    contextType = AchievementDelayedDelivery.decodeString5("");
    responseCodeKey = AchievementDelayedDelivery.decodeString5("");
    responseStringKey = AchievementDelayedDelivery.decodeString5("");
    viewKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  static
  {
    initKeys(false);
  }
  
  public NetflixUiEnd(String paramString1, AppView paramAppView, String paramString2, String paramString3, Boolean paramBoolean, Long paramLong1, String paramString4, Long paramLong2, String paramString5, String paramString6)
  {
    super(paramString3, paramBoolean, paramLong1, paramString4, paramLong2, paramString5, paramString6);
    addContextType(contextType);
    responseCode = paramString1;
    view = paramAppView;
    responseString = paramString2;
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject localJSONObject = super.toJSONObject();
    
    ExtCLUtils.addStringToJson(localJSONObject, responseCodeKey, responseCode);
    ExtCLUtils.addObjectToJson(localJSONObject, viewKey, view);
    ExtCLUtils.addStringToJson(localJSONObject, responseStringKey, responseString);
    return localJSONObject;
  }
}
