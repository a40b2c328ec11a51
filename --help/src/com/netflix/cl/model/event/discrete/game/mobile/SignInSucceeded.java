package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Sign-In Succeeded
 */
public class SignInSucceeded extends DiscreteEvent
{
  static String authTypeKey;
  
  private AuthType authType;
  static String contextType;

  static {
    initKeys(false);
  }

  public SignInSucceeded(AuthType authType) {
    addContextType(contextType);
    this.authType = authType;
    }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    authTypeKey = AchievementDelayedDelivery.decodeString5("");
    contextType = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject object = super.toJSONObject();
    ExtCLUtils.addObjectToJson(object, authTypeKey, authType);
    return object;
  }
}
