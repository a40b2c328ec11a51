package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.ZenvaDexRequestStatus;
import com.netflix.cl.model.game.ZenvaDexWriteType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class ZenvaDexWriteRequest
  extends GameplayEvent
{
  static String contextType;
  static String payloadSizeKey;
  static String eventNameKey;
  static String responseCodeKey;
  static String slotIdKey;
  static String eventStatusKey;
  static String rawPayloadSizeKey;
  static String snapshotIdKey;
  private ZenvaDexWriteType eventName;
  
  static
  {
    initKeys(false);
  }
  
  private String snapshotId;
  private Double rawPayloadSize;
  private String responseCode;
  private Double payloadSize;
  private ZenvaDexRequestStatus eventStatus;
  private String slotId;
  
  public static void initKeys(boolean paramBoolean)
  {
    if (paramBoolean) {
      initKeys(false);
    }
    contextType = AchievementDelayedDelivery.decodeString5("");
    rawPayloadSizeKey = AchievementDelayedDelivery.decodeString5("");
    eventStatusKey = AchievementDelayedDelivery.decodeString5("");
    payloadSizeKey = AchievementDelayedDelivery.decodeString5("");
    slotIdKey = AchievementDelayedDelivery.decodeString5("");
    responseCodeKey = AchievementDelayedDelivery.decodeString5("");
    snapshotIdKey = AchievementDelayedDelivery.decodeString5("");
    eventNameKey = AchievementDelayedDelivery.decodeString5("");
  }
  
  public ZenvaDexWriteRequest(String paramString1, Double paramDouble1, String paramString2, Double paramDouble2, ZenvaDexRequestStatus paramZenvaDexRequestStatus, ZenvaDexWriteType paramZenvaDexWriteType, String paramString3, String paramString4)
  {
    super(paramString4);
    addContextType(contextType);
    snapshotId = paramString1;
    rawPayloadSize = paramDouble1;
    responseCode = paramString2;
    payloadSize = paramDouble2;
    eventStatus = paramZenvaDexRequestStatus;
    eventName = paramZenvaDexWriteType;
    slotId = paramString3;
  }
  
  @Override
  public JSONObject toJSONObject()
  {
    JSONObject localJSONObject = super.toJSONObject();
    
    ExtCLUtils.addStringToJson(localJSONObject, snapshotIdKey, snapshotId);
    ExtCLUtils.addObjectToJson(localJSONObject, rawPayloadSizeKey, rawPayloadSize);
    ExtCLUtils.addStringToJson(localJSONObject, responseCodeKey, responseCode);
    ExtCLUtils.addObjectToJson(localJSONObject, payloadSizeKey, payloadSize);
    ExtCLUtils.addObjectToJson(localJSONObject, eventStatusKey, eventStatus);
    ExtCLUtils.addObjectToJson(localJSONObject, eventNameKey, eventName);
    ExtCLUtils.addStringToJson(localJSONObject, slotIdKey, slotId);
    return localJSONObject;
  }
}
