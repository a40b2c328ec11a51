package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * User Logout/Log Out
 */
public class SignedOut extends DiscreteEvent
{
  static String signOutTypeKey;
  
  private String signOutType;
  static String contextType;

  static {
    initKeys(false);
  }

  public SignedOut(String signOutType) {
    addContextType(contextType);
    this.signOutType = signOutType;
    }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType = AchievementDelayedDelivery.decodeString5("");
    signOutTypeKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject object = super.toJSONObject();
    ExtCLUtils.addStringToJson(object, signOutTypeKey, signOutType);
    return object;
  }
}
