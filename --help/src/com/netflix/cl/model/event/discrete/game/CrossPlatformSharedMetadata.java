package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEventTracked;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class CrossPlatformSharedMetadata extends DiscreteEventTracked implements Tracked {

    static String sharedMetadataUuidKey;
    static String contextType;

    private String sharedMetadataUuid;

    public CrossPlatformSharedMetadata(String sharedMetadataUuid, TrackingInfo trackingInfo) {
        super(trackingInfo);
        this.addContextType(contextType);
        this.sharedMetadataUuid = sharedMetadataUuid;
    }

    static {
        CrossPlatformSharedMetadata.initKeys(false);
    }

    public static void initKeys(boolean reset) {
        if (reset) {
            CrossPlatformSharedMetadata.initKeys(false);
        }
        CrossPlatformSharedMetadata.sharedMetadataUuidKey = StatEventStarted.decode("");
        CrossPlatformSharedMetadata.contextType = StatEventStarted.decode("");
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, CrossPlatformSharedMetadata.sharedMetadataUuidKey, this.sharedMetadataUuid);
        return json;
    }
}
