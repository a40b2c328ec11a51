package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.Dao

/** The DAO of the request queue; Room's form is [zenvadex.queue.RequestDaoImpl]. */
@Dao
interface RequestDao {
    suspend fun insertEntry(entry: RequestEntry)
}
