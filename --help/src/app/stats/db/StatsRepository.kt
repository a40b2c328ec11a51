package app.stats.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.keys.KeyProvider
import app.keys.PassphraseProvider
import app.stats2.StatsListener
import app.stats2.StatsLogger
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.HtmlFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

// Responsible for storing and querying stat data from the database.
internal class StatsRepository(
    private val context: Context,
    private val listener: StatsListener?,
    private val databaseFactory: (KeyProvider, String) -> StatsDatabase
) {

    companion object {

        @JvmField
        val DATABASE_NAME: String = StatClearStatement.decrypt("")

        init {
            StatClearStatement.counter = 8363
        }

        private var logTag = StatClearStatement.decrypt("")
        private var logMessage = StatClearStatement.decrypt("")

        /**
         * Builds a new [StatsDatabase] instance encrypted with the passphrase held by the [keyProvider].
         *
         * @return A new instance of [StatsDatabase].
         */
        @JvmStatic
        fun createDatabase(context: Context, keyProvider: KeyProvider, databaseName: String): StatsDatabase {
            return Room.databaseBuilder(context, StatsDatabase::class.java, databaseName)
                .openHelperFactory(
                    SupportFactory(
                        SQLiteDatabase.getBytes(
                            (keyProvider as PassphraseProvider).store.getPassphrase()
                        )
                    )
                )
                .build()
        }
    }

    private val keyProvider: PassphraseProvider = PassphraseProvider(
        context,
        StatClearStatement.decrypt("")
    )

    private val databaseMutex = Mutex()
    private var cachedDatabase: StatsDatabase? = null

    // Lazily create the database.
    val database: StatsDatabase
        get() = runBlocking(Dispatchers.IO) {
            databaseMutex.lock()
            try {
                // Without a stored passphrase an existing database can't be opened, so it is dropped.
                if (cachedDatabase == null &&
                    HtmlFormatter.isEmpty(keyProvider.store.loadStoredKey())
                ) {
                    Log.logError(logTag, logMessage)
                    context.deleteDatabase(
                        DATABASE_NAME
                    )
                }

                var tmp = cachedDatabase
                if (tmp == null) {
                    tmp = databaseFactory.invoke(keyProvider, DATABASE_NAME)
                    cachedDatabase = tmp
                }
                tmp
            } finally {
                databaseMutex.unlock()
            }
        }

    constructor(context: Context, listener: StatsLogger?): this(
        context,
        listener,
        databaseFactory = { keyProvider, databaseName ->
            createDatabase(
                context,
                keyProvider,
                databaseName
            )
        }
    )

    fun loadStats(category: String?) {
        val categoryStats: ArrayList<Stat> = if (category != null)
            (database.getStatsDao() as StatsDao2).queryStats(category)
        else {
            val dao = database.getStatsDao() as StatsDao2
            val query = RoomSQLiteQuery.acquire(StatClearStatement.decrypt(""), 0)
            dao.database.assertNotSuspendingTransaction()
            val cursor = query(dao.database, query, false, null)
            try {
                val columns = intArrayOf(
                    getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                    getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                    getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                    getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                    getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                    getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                    getColumnIndexOrThrow(cursor, StatClearStatement.decrypt(""))
                )
                val stats = ArrayList<Stat>(cursor.count)
                while (cursor.moveToNext()) {
                    stats.add(
                        Stat(
                            cursor.getString(columns[0]),
                            cursor.getString(columns[1]),
                            cursor.getString(columns[2]),
                            cursor.getLong(columns[3]),
                            cursor.getLong(columns[4]),
                            cursor.getInt(columns[5]),
                            cursor.getLong(columns[6])
                        )
                    )
                }
                stats
            } finally {
                cursor.close()
                query.release()
            }
        }

        (listener as StatsLogger?)?.logStats(categoryStats)
    }

    /**
     * Reports the stats of the [stat]'s category to the listener, then updates the [stat] in the database.
     */
    fun saveStat(stat: Stat): Int {
        this.loadStats(stat.statName)
        val dao = database.getStatsDao() as StatsDao2
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            val handled = dao.updateAdapter.handle(stat)
            dao.database.setTransactionSuccessful()
            return handled
        } finally {
            dao.database.endTransaction()
        }
    }

    fun queryRecentStats(category: String): ArrayList<Stat> {
        val dao = database.getStatsDao() as StatsDao2
        val query = RoomSQLiteQuery.acquire(StatClearStatement.decrypt(""), 2)
        query.bindString(1, category)
        query.bindLong(2, 25)
        dao.database.assertNotSuspendingTransaction()
        val cursor = query(dao.database, query, false, null)
        try {
            val columns = intArrayOf(
                getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                getColumnIndexOrThrow(cursor, StatClearStatement.decrypt("")),
                getColumnIndexOrThrow(cursor, StatClearStatement.decrypt(""))
            )
            val stats = ArrayList<Stat>(cursor.count)
            while (cursor.moveToNext()) {
                stats.add(
                    Stat(
                        cursor.getString(columns[0]),
                        cursor.getString(columns[1]),
                        cursor.getString(columns[2]),
                        cursor.getLong(columns[3]),
                        cursor.getLong(columns[4]),
                        cursor.getInt(columns[5]),
                        cursor.getLong(columns[6])
                    )
                )
            }
            return stats
        } finally {
            cursor.close()
            query.release()
        }
    }
}
