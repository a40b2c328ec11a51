package com.netflix.nfgsdk.internal.zenvadex.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.zenvadex.Migration1To2
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import zenvadex.HeaderData

/** The Room database of the cloud-save slots; Room's generated form is [ZenvaDexDatabase_Impl]. */
abstract class ZenvaDexDatabase : RoomDatabase() {
    abstract fun getZenvaDexDao(): HeaderData

    /** The slot DAO of [ZenvaDexStore] ([AuthFailureError]). */
    abstract fun NetworkError(): NetworkError

    companion object {
        /** Opens the encrypted slot database [name] with [passphrase]; a version-1 file is migrated. */
        fun create(context: Context, name: String, passphrase: CharArray): ZenvaDexDatabase =
            Room.databaseBuilder(context, ZenvaDexDatabase::class.java, name)
                .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(passphrase)))
                .addMigrations(Migration1To2())
                .build()
    }
}
