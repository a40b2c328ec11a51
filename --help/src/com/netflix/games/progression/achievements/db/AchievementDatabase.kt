package com.netflix.games.progression.achievements.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.achievements.query.AchievementDao
import app.achievements.query.Migration1To2
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/** The Room database of the achievements (version 2); Room's generated form is [AchievementDatabase_Impl]. */
abstract class AchievementDatabase : RoomDatabase() {
    abstract fun achievementDao(): AchievementDao

    companion object {
        /** Opens the achievement database, encrypted with [passphrase]. */
        fun open(context: Context, passphrase: CharArray): AchievementDatabase =
            Room.databaseBuilder(context, AchievementDatabase::class.java, AchievementEntry.decodeString(""))
                .addMigrations(Migration1To2())
                .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(passphrase)))
                .build()
    }
}
