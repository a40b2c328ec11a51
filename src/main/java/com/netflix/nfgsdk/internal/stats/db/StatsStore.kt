/*
 * Builds an encrypted Room database named stats_db for stats and passes reads and writes through
 * to its DAO. All setup happens in the constructor, so every method uses the database and DAO
 * created there. The passphrase comes from a PassphraseProvider keyed by stats_encryption_key, and
 * SQLCipher's SupportFactory uses it to open the file. recordAttempt is the only method that
 * changes stat data before writing it.
 */
package com.netflix.nfgsdk.internal.stats.db

import android.content.Context

import androidx.room.Room

import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.nfgsdk.internal.stats.values

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * [StatsStore] provides an on-disk database of client stats.
 */
internal class StatsStore(
    private val appContext: Context
) {
    private val databaseName = "stats_db"
    private val encryptionKeyName = "stats_encryption_key"
    private val encryption = app.keys.PassphraseProvider(appContext, encryptionKeyName)
    private val database: StatsDatabase
    private val dao: NetworkError

    init {
        // Drop the existing database when the encryption check fails.
        if (HtmlFormatter.isEmpty(encryption.store.loadStoredKey())) {
            // The delete finishes before the build below, so the new database never opens the old file.
            appContext.deleteDatabase(databaseName)
        }

        // The passphrase is converted to bytes for SupportFactory, so Room opens the file through
        // SQLCipher instead of plain SQLite.
        database = Room.databaseBuilder(appContext, StatsDatabase::class.java, databaseName)
            .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(encryption.store.getPassphrase())))
            .build()
        dao = database.valueOf()
    }

    fun allUniqueKeys(): List<String> {
        return dao.AuthFailureError()
    }

    fun recentStats(profileGuid: String): List<Stat> {
        return dao.JSONException(profileGuid, 25)
    }

    fun allStats(profileGuid: String): List<Stat> {
        return dao.NetworkError(profileGuid)
    }

    fun save(stat: Stat) = dao.JSONException(stat)

    fun add(stat: Stat): Int {
        return dao.valueOf(stat)
    }

    fun addAll(statList: MutableList<Stat>) = dao.valueOf(statList)

    /**
     * The first attempt time is set only once: a stat still at 0 gets values.NetworkError(), and
     * later calls keep the stored time. The prefix increment also changes the stat in memory, so a
     * stat at 1 retry is written and kept at 2.
     */
    fun recordAttempt(stat: Stat) {
        val firstAttemptTime =
            if (stat.firstSyncTimestamp == 0L) values.NetworkError() else stat.firstSyncTimestamp
        dao.AuthFailureError(
            stat.uniqueKey,
            ++stat.retries,
            firstAttemptTime,
        )
    }
}
