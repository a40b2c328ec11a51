package com.netflix.nfgsdk.internal.zenvadex.d

import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexReadRequest
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexWriteRequest
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexRequestStatus
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.nfgsdk.internal.zenvadex.c.ServerError

class ZenvaDexLogs {
    /**
     * The companion object is the default ZenvaDexLogger, so callers use ZenvaDexLogs directly
     * without creating an instance.
     */
    companion object DefaultLogger : ZenvaDexLogger {
        override fun logClWriteRequest(writeType: ZenvaDexWriteType, slotId: String?, data: ByteArray?) {
            // payloadSizeBytes is null whenever data.values() yields null.
            Logger.logEvent(ZenvaDexWriteRequest(
                null, null, null,
                ServerError.encodeBase64(data)?.length?.toDouble(),
                ZenvaDexRequestStatus.sent,
                writeType,
                slotId,
                null))
        }

        override fun logClResolveRequest(resolution: CloudSaveResolution, slotId: String?) {
            // Any resolution other than KEEP_REMOTE is logged as resolveSlotLocal.
            val type = if (resolution == CloudSaveResolution.KEEP_REMOTE) ZenvaDexWriteType.resolveSlotRemote
                else ZenvaDexWriteType.resolveSlotLocal

            // A resolve is logged as a write request that carries no payload.
            logClWriteRequest(type, slotId, null)
        }

        override fun logClResolveResponse(resolution: CloudSaveResolution, slotId: String?, respCodeName: String, respMessage: String?) {
            val type = if (resolution == CloudSaveResolution.KEEP_REMOTE) ZenvaDexWriteType.resolveSlotRemote
                else ZenvaDexWriteType.resolveSlotLocal

            logClWriteResponse(type, slotId, respCodeName, respMessage)
        }

        override fun logClReadRequest(readType: ZenvaDexReadType, slotId: String?, data: ByteArray?) {
            Logger.logEvent(ZenvaDexReadRequest(
                null, null, null,
                ServerError.encodeBase64(data)?.length?.toDouble(),
                ZenvaDexRequestStatus.sent,
                readType,
                slotId,
                null))
        }

        override fun logClWriteResponse(writeType: ZenvaDexWriteType, slotId: String?, respCodeName: String, respMessage: String?) {
            // Responses reuse the request event type, marked by the received status and a
            // respCode. The size is the message length in characters, so "OK" gives 2.0 and no
            // message gives null.
            Logger.logEvent(ZenvaDexWriteRequest(
                null, null, respCodeName,
                respMessage?.length?.toDouble(),
                ZenvaDexRequestStatus.received,
                writeType,
                slotId,
                null))
        }

        override fun logClReadResponse(readType: ZenvaDexReadType, slotId: String?, respCodeName: String, respMessage: String?) {
            // Same as the write response: the size is the message length, or null without a
            // message.
            Logger.logEvent(ZenvaDexReadRequest(
                null, null, respCodeName,
                respMessage?.length?.toDouble(),
                ZenvaDexRequestStatus.received,
                readType,
                slotId,
                null))
        }
    }
}
