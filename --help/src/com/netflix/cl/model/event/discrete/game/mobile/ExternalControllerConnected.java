package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.mobile.ControllerCharacteristics;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ExternalControllerConnected
  extends GameplayEvent
{
  static String controllerIdKey;
  static String contextType;
  static String controllerCharacteristicsKey;
  static String controllerNameKey;
  static String controllerNbrKey;
  
  static
  {
    initKeys(false);
  }
  
  public static void initKeys(boolean paramBoolean)
  {
    if (paramBoolean) {
      initKeys(false);
    }
    controllerNameKey = AchievementDelayedDelivery.decodeString5("");
    controllerNbrKey = AchievementDelayedDelivery.decodeString5("");
    contextType = AchievementDelayedDelivery.decodeString5("");
    controllerIdKey = AchievementDelayedDelivery.decodeString5("");
    controllerCharacteristicsKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  private ControllerCharacteristics controllerCharacteristics;
  private String controllerId;
  private String controllerName;
  private Long controllerNbr;
  
  public ExternalControllerConnected(ControllerCharacteristics paramControllerCharacteristics, String paramString1, String paramString2, Long paramLong, String paramString3)
  {
    super(paramString3);
    addContextType(contextType);
    controllerCharacteristics = paramControllerCharacteristics;
    controllerId = paramString1;
    controllerName = paramString2;
    controllerNbr = paramLong;
  }
  
  public ControllerCharacteristics getControllerCharacteristics()
  {
    return controllerCharacteristics;
  }
  
  public String getControllerId()
  {
    return controllerId;
  }
  
  public String getControllerName()
  {
    return controllerName;
  }
  
  public Long getControllerNbr()
  {
    return controllerNbr;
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
