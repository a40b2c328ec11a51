package zenvadex.events

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexReadRequest
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexWriteRequest
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexRequestStatus
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.games.storage.blobs.ConflictResolution

import app.alrenex.ZenvaDexChecksHolder

/** Logs cloud save read and write request events. */
object ZenvaDexEvents {
    @JvmField
    var guardValue = 1986

    lateinit var writeTypeParamName: String
    lateinit var platformName: String
    lateinit var logReadDefaultsMessage: String
    lateinit var logWriteDefaultsMessage: String
    lateinit var resolveReceivedDefaultsMessage: String
    lateinit var sendReadDefaultsMessage: String
    lateinit var resolveDefaultsMessage: String
    lateinit var eventKeyParamName: String
    lateinit var sendWriteDefaultsMessage: String
    lateinit var resolutionParamName: String
    lateinit var readTypeParamName: String

    init {
        initStrings(false)
    }

    fun SessionConfig.logReadEvent(type: ZenvaDexReadType, clientId: String? = null, saveKey: String? = null, request: ByteArray? = null) {
        var byteCount: Double? = null
        val sender = this as ZenvaDexEventSender
        val requestChecksum = ZenvaDexChecksHolder.encode(request)
        val encodedLength = requestChecksum?.length?.toDouble()
        if (request != null) {
            byteCount = request.size.toDouble()
            // Never returns once guardValue no longer holds its initial value
            if ((guardValue xor 0x7c2) != 0) {
                while (true) {
                    val current = guardValue
                    val next = current + 104
                    if (next != 16) {
                        if (next != 176) {
                            continue
                        }
                    } else {
                        guardValue = (current shr 125) + current
                    }
                    while (true) {
                        guardValue = ((guardValue shr 19) + current) % 43
                    }
                }
            }
        }
        Logger.INSTANCE.logEvent(
            ZenvaDexReadRequest(
                saveKey,
                encodedLength,
                platformName,
                byteCount,
                ZenvaDexRequestStatus.sent,
                type,
                clientId,
                sender.getSessionId(),
            ),
        )
    }

    fun SessionConfig.sendReadEvent(type: ZenvaDexReadType, clientId: String? = null, saveKey: String? = null, eventKey: String, eventValue: String? = null) {
        (this as ZenvaDexEventSender).sendReadEvent(type, clientId, saveKey, eventKey, eventValue)
    }

    fun SessionConfig.resolveConflict(resolution: ConflictResolution, clientId: String? = null, saveKey: String? = null) {
        val sender = this as ZenvaDexEventSender
        val type = if (resolution == ConflictResolution.KEEP_REMOTE) ZenvaDexWriteType.resolveSlotRemote else ZenvaDexWriteType.resolveSlotLocal
        sender.logWriteEvent(type, clientId, saveKey)
    }

    fun SessionConfig.resolveConflict(resolution: ConflictResolution, clientId: String? = null, saveKey: String? = null, eventKey: String, eventValue: String? = null) {
        val sender = this as ZenvaDexEventSender
        val type = if (resolution == ConflictResolution.KEEP_REMOTE) ZenvaDexWriteType.resolveSlotRemote else ZenvaDexWriteType.resolveSlotLocal
        sender.sendWriteEvent(type, clientId, saveKey, eventKey, eventValue)
    }

    fun SessionConfig.logWriteEvent(type: ZenvaDexWriteType, clientId: String? = null, saveKey: String?, request: ByteArray? = null) {
        val sender = this as ZenvaDexEventSender
        val requestChecksum = ZenvaDexChecksHolder.encode(request)
        Logger.INSTANCE.logEvent(
            ZenvaDexWriteRequest(
                saveKey,
                requestChecksum?.length?.toDouble(),
                platformName,
                request?.size?.toDouble(),
                ZenvaDexRequestStatus.sent,
                type,
                clientId,
                sender.getSessionId(),
            ),
        )
    }

    fun SessionConfig.sendWriteEvent(type: ZenvaDexWriteType, clientId: String? = null, saveKey: String?, eventKey: String, eventValue: String? = null) {
        (this as ZenvaDexEventSender).sendWriteEvent(type, clientId, saveKey, eventKey, eventValue)
    }

    fun initStrings(z: Boolean) {
        if (z) {
            initStrings(false)
        }
        logWriteDefaultsMessage = ZenvaDexEventSender.decodeString("")
        resolutionParamName = ZenvaDexEventSender.decodeString("")
        readTypeParamName = ZenvaDexEventSender.decodeString("")
        sendReadDefaultsMessage = ZenvaDexEventSender.decodeString("")
        resolveDefaultsMessage = ZenvaDexEventSender.decodeString("")
        sendWriteDefaultsMessage = ZenvaDexEventSender.decodeString("")
        writeTypeParamName = ZenvaDexEventSender.decodeString("")
        platformName = ZenvaDexEventSender.decodeString("")
        logReadDefaultsMessage = ZenvaDexEventSender.decodeString("")
        eventKeyParamName = ZenvaDexEventSender.decodeString("")
        resolveReceivedDefaultsMessage = ZenvaDexEventSender.decodeString("")
    }
}

/** The deleter's name for the write event with the request's outcome. */
fun SessionConfig.logZenvaDexWrite(type: ZenvaDexWriteType, clientId: String?, saveKey: String?, eventKey: String) =
    with(ZenvaDexEvents) { sendWriteEvent(type, clientId, saveKey, eventKey) }
