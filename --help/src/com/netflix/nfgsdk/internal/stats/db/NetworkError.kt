package com.netflix.nfgsdk.internal.stats.db

import androidx.room.Dao

/** The DAO of the pending stat changes ([Stat] rows); Room's generated form is [NetworkError_Impl]. */
@Dao
interface NetworkError {
    /** The profiles that have stats stored. */
    fun AuthFailureError(): List<String>

    /** At most [limit] stats of the profile, oldest first. */
    fun JSONException(profileGuid: String, limit: Int): List<Stat>

    fun NetworkError(profileGuid: String): List<Stat>

    /** Inserts the stat, replacing a stored one with the same unique key. */
    fun JSONException(stat: Stat)

    /** Deletes the stat; returns the number of rows deleted. */
    fun valueOf(stat: Stat): Int

    fun valueOf(stats: List<Stat>)

    /** Records a send attempt of the stat with the given unique key. */
    fun AuthFailureError(uniqueKey: String, retries: Int, firstAttemptTime: Long)
}
