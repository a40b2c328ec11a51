package cloud.analytics

import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.games.storage.blobs.ConflictResolution
import zenvadex.events.ZenvaDexEventSender
import zenvadex.events.ZenvaDexEvents

/** The blob store's name for the cloud-save event sender; its calls hand on to [ZenvaDexEvents]. */
typealias ZenvaDexEventLogger = ZenvaDexEventSender

fun ZenvaDexEventLogger.logRead(type: ZenvaDexReadType, slotId: String? = null) =
    with(ZenvaDexEvents) { logReadEvent(type, slotId) }

fun ZenvaDexEventLogger.logWrite(type: ZenvaDexWriteType, slotId: String?, request: ByteArray?) =
    with(ZenvaDexEvents) { logWriteEvent(type, slotId, null, request) }

fun ZenvaDexEventLogger.logResolve(resolution: ConflictResolution, slotId: String?) =
    with(ZenvaDexEvents) { resolveConflict(resolution, slotId) }

/** The session id that the events carry. */
fun ZenvaDexEventLogger.requestContext(): String? = getSessionId()
