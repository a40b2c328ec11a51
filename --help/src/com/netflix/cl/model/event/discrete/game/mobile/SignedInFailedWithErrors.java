package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Sign-In Failed with errors
 */
public class SignedInFailedWithErrors extends SignInFailed
{
  static String errorDetailsKey;
  
  private ErrorDetails errorDetails;
  static String contextType57;

  static {
    initKeys(false);
  }

  public SignedInFailedWithErrors(ErrorDetails errorDetails, AuthType authType) {
    super(authType);
    addContextType(contextType57);
    this.errorDetails = errorDetails;
    }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    errorDetailsKey = AchievementDelayedDelivery.decodeString5("");
    contextType57 = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject object = super.toJSONObject();
    ExtCLUtils.addObjectToJson(object, errorDetailsKey, errorDetails);
    return object;
  }
}
