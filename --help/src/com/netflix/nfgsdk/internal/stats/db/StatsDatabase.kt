package com.netflix.nfgsdk.internal.stats.db

import androidx.room.Database
import androidx.room.RoomDatabase

/** The Room database of the pending stat changes; Room's generated form is [StatsDatabase_Impl]. */
@Database(entities = [Stat::class], version = 1)
abstract class StatsDatabase : RoomDatabase() {
    abstract fun valueOf(): NetworkError
}
