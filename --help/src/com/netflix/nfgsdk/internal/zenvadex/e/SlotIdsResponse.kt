package com.netflix.nfgsdk.internal.zenvadex.e

import com.netflix.android.api.cloudsave.CloudSaveStatus

/**
 * slotIds is non-nullable, so a list comes back with every responseStatus.
 */
data class SlotIdsResponse(
    val responseStatus: CloudSaveStatus,
    val slotIds: List<String>
)
