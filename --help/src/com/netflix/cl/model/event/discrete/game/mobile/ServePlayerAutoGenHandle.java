package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Serve Player Auto-Gen Handle
 */
public class ServePlayerAutoGenHandle extends GameplayEvent
{
  static String handleKey;
  
  private String handle;
  static String contextType56;

  static {
    initKeys(false);
  }

  public ServePlayerAutoGenHandle(String handle, String API) {
    super(API);
    addContextType(contextType56);
    this.handle = handle;
    }

  public static void initKeys(boolean reinit) {
    if (reinit) {
      initKeys(false);
    }
    contextType56 = AchievementDelayedDelivery.decodeString5("");
    handleKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject object = super.toJSONObject();
    ExtCLUtils.addStringToJson(object, handleKey, handle);
    return object;
  }
}
