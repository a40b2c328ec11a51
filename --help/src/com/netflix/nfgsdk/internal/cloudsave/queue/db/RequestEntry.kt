package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.Entity

/** A cloud-save request waiting in the queue, one per profile, slot and request type. */
@Entity(primaryKeys = ["profileGuid", "slotId", "type"])
class RequestEntry(
    @JvmField val id: Long,
    @JvmField val profileGuid: String,
    @JvmField val slotId: String,
    @JvmField val data: String?,
    @JvmField val timestamp: Long,
    @JvmField val type: String,
    @JvmField val retryCount: Int,
)
