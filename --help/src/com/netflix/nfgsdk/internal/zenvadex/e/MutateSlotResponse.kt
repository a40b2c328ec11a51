package com.netflix.nfgsdk.internal.zenvadex.e

import com.netflix.android.api.cloudsave.CloudSaveStatus

/**
 * Only responseStatus, slotId and requestUuid are required; the other fields default to null.
 */
data class MutateSlotResponse(
    val responseStatus: CloudSaveStatus,
    val slotId: String,
    val currentSnapshotId: String? = null,
    val base64String: String? = null,
    val errorMessage: String? = null,
    val requestUuid: String
)
