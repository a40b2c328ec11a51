package com.netflix.nfgsdk.internal.zenvadex.d

import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexWriteType

/**
 * Records cloud save requests and responses as events. Request calls take the payload, while
 * response calls take a response code name and an optional message.
 */
interface ZenvaDexLogger {
    fun logClWriteRequest(writeType: ZenvaDexWriteType, slotId: String? = null, data: ByteArray? = null)
    fun logClResolveRequest(resolution: CloudSaveResolution, slotId: String?)
    fun logClResolveResponse(resolution: CloudSaveResolution, slotId: String? = null, respCodeName: String, respMessage: String? = null)
    fun logClReadRequest(readType: ZenvaDexReadType, slotId: String? = null, data: ByteArray? = null)
    fun logClWriteResponse(writeType: ZenvaDexWriteType, slotId: String? = null, respCodeName: String, respMessage: String? = null)
    fun logClReadResponse(readType: ZenvaDexReadType, slotId: String? = null, respCodeName: String, respMessage: String? = null)
}
