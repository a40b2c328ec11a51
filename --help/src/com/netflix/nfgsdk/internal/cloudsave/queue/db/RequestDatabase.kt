package com.netflix.nfgsdk.internal.cloudsave.queue.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/** The Room database of the cloud-save request queue; Room's generated form is [RequestDatabase_Impl]. */
@Database(entities = [RequestEntry::class], version = 1)
abstract class RequestDatabase : RoomDatabase() {
    abstract fun dao(): RequestDao

    companion object {
        /** Opens the database [name], encrypted with [passphrase]. */
        fun open(context: Context, name: String, passphrase: CharArray): RequestDatabase =
            Room.databaseBuilder(context, RequestDatabase::class.java, name)
                .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(passphrase)))
                .build()
    }
}
