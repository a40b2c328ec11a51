package com.netflix.nfgsdk.internal.zenvadex.db

import androidx.room.Dao

/** The slot DAO that [ZenvaDexStore] uses; Room's form is [AuthFailureError]. `state` is a [SlotOrigin] ordinal. */
@Dao
interface NetworkError {
    suspend fun NetworkError(slot: Slot)

    suspend fun AuthFailureError(gamerGuid: String, state: Int): List<String>

    suspend fun JSONException(gamerGuid: String, slotId: String, requestUuid: String): Slot

    suspend fun AuthFailureError(gamerGuid: String, slotId: String, state: Int): Slot?

    /** Deletes the slot's rows in any other state. */
    suspend fun NetworkError(gamerGuid: String, slotId: String, state: Int)

    suspend fun NetworkError(gamerGuid: String, slotId: String, requestUuid: String)

    suspend fun JSONException(gamerGuid: String, slotId: String, state: Int)

    suspend fun AuthFailureError(gamerGuid: String, slotId: String)

    suspend fun NetworkError(gamerGuid: String): List<Slot>

    suspend fun valueOf(gamerGuid: String, slotId: String, state: Int): String?

    suspend fun valueOf(gamerGuid: String): List<String>
}
