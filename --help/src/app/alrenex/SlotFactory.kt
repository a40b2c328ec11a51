package app.alrenex

import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import com.netflix.nfgsdk.internal.zenvadex.db.SlotOrigin

/** Builds the local slot of a queued request: its profile, slot id, request id, queue time and encoded data. */
object SlotFactory {
    fun create(profileGuid: String, slotId: String, requestUuid: String, timestamp: Long, data: String?): Slot =
        Slot(profileGuid, slotId, data, SlotOrigin.LOCAL.ordinal, null, requestUuid, timestamp.toString())

    /** A request id for a slot that carries none. */
    fun defaultVersion(): String = ZenvaDexChecks.defaultKey()
}
