package com.netflix.games.progression.stats.db

import androidx.room.RoomDatabase
import app.stats.db.StatsDao

/** The Room database of the progression stats; Room's generated form is [StatsDatabase_Impl]. */
abstract class StatsDatabase : RoomDatabase() {
    abstract fun getStatsDao(): StatsDao
}
