package com.netflix.nfgsdk.internal.zenvadex.db

import androidx.room.RoomDatabase
import zenvadex.HeaderData

/** The Room database of the cloud-save slots; Room's generated form is [ZenvaDexDatabase_Impl]. */
abstract class ZenvaDexDatabase : RoomDatabase() {
    abstract fun getZenvaDexDao(): HeaderData

    /** The slot DAO of [ZenvaDexStore] ([AuthFailureError]). */
    abstract fun NetworkError(): NetworkError
}
