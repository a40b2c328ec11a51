package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class NetflixAccessButtonRequest
  extends GameplayEvent
{
  static String commandKey;
  static String contextType;
  private CommandValue command;
  
  public static void initKeys(boolean paramBoolean)
  {
    if (paramBoolean) {
      initKeys(false);
    }
    contextType = AchievementDelayedDelivery.decodeString5("");
    commandKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  static
  {
    initKeys(false);
  }
  
  public NetflixAccessButtonRequest(CommandValue paramCommandValue, String paramString)
  {
    super(paramString);
    addContextType(contextType);
    command = paramCommandValue;
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject localJSONObject = super.toJSONObject();
    
    ExtCLUtils.addObjectToJson(localJSONObject, commandKey, command);
    return localJSONObject;
  }
}
