package com.netflix.nfgsdk.internal.zenvadex.db

import androidx.room.Entity

/**
 * A slot data model for the ZenvaDex service
 */
@Entity(
	tableName = "slots",
	primaryKeys = ["profileGuid", "slotId", "state"]
)
/**
 * One slot id can have a row per state, since state is part of the key.
 */
data class Slot(
	val profileGuid: String,
	val slotId: String,
	val content: String?,
	val state: Int,
	val lastSnapshotId: String?,
	val requestUuid: String?
)
