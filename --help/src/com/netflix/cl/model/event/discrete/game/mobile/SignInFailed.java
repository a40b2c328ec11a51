package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Sign-In Failed
 */
public abstract class SignInFailed extends DiscreteEvent
{
  static String authTypeKey;
  
  private AuthType authType;
  static String contextType;

  static {
    initKeys(false);
  }
  
  public SignInFailed(AuthType authType) {
    addContextType(contextType);
    this.authType = authType;
    }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType = AchievementDelayedDelivery.decodeString5("");
    authTypeKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject object = super.toJSONObject();
    ExtCLUtils.addObjectToJson(object, authTypeKey, authType);
    return object;
  }
}
