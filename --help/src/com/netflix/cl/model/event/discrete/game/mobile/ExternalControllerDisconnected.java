package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.mobile.ControllerCharacteristics;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ExternalControllerDisconnected
  extends GameplayEvent
{
  static String controllerIdKey;
  static String contextType;
  static String controllerNameKey;
  static String controllerCharacteristicsKey;
  static String controllerNbrKey;
  private ControllerCharacteristics controllerCharacteristics;
  private String controllerId;
  private String controllerName;
  private Long controllerNbr;
  
  public static void initKeys(boolean paramBoolean)
  {
    if (paramBoolean) {
      initKeys(false);
    }
    controllerCharacteristicsKey = AchievementDelayedDelivery.decodeString5("");
    controllerNameKey = AchievementDelayedDelivery.decodeString5("");
    contextType = AchievementDelayedDelivery.decodeString5("");
    controllerNbrKey = AchievementDelayedDelivery.decodeString5("");
    controllerIdKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  static
  {
    initKeys(false);
  }
  
  public ExternalControllerDisconnected(ControllerCharacteristics paramControllerCharacteristics, String paramString1, String paramString2, Long paramLong, String paramString3)
  {
    super(paramString3);
    addContextType(contextType);
    controllerCharacteristics = paramControllerCharacteristics;
    controllerId = paramString1;
    controllerName = paramString2;
    controllerNbr = paramLong;
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject localJSONObject = super.toJSONObject();
    
    ExtCLUtils.addObjectToJson(localJSONObject, controllerCharacteristicsKey, controllerCharacteristics);
    ExtCLUtils.addStringToJson(localJSONObject, controllerIdKey, controllerId);
    ExtCLUtils.addStringToJson(localJSONObject, controllerNameKey, controllerName);
    ExtCLUtils.addObjectToJson(localJSONObject, controllerNbrKey, controllerNbr);
    return localJSONObject;
  }
}
