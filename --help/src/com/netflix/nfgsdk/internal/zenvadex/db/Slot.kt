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
data class Slot @JvmOverloads constructor(
	val profileGuid: String,
	val slotId: String,
	val content: String?,
	val state: Int,
	val lastSnapshotId: String?,
	val requestUuid: String?,
	// The column that version 2 of the slot database adds (Migration1To2).
	val updatedAt: String? = null
)
