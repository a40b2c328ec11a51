package zenvadex.queue

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.keys.PassphraseProvider
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

class RequestRepository(private val context: Context) {
    private val dbHelper = PassphraseProvider(context, decode(""))
    private var database: RequestDatabase? = null

    private val mutex = Mutex()

    // Opens the database lazily on the IO dispatcher.
    private suspend fun openDb(): RequestDatabase =
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    if (database == null) {
                        database = RequestDatabase.open(context, decode(""), dbHelper.store.getPassphrase())
                    }
                    database!!
                }
            }

    suspend fun insertEntry(entry: RequestEntry) {
        openDb().dao().insertEntry(entry)
    }

    suspend fun insertRow(namespace: String, key: String, value: String) {
        val dao = openDb().dao() as RequestDaoImpl
        CoroutinesRoom.execute(dao.database, true, InsertRowCallable(dao, namespace, key, value))
    }

    suspend fun getAllEntries(): List<RequestEntry> {
        val dao = openDb().dao() as RequestDaoImpl
        val query = RoomSQLiteQuery.acquire(decode(""), 0)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, cancellationSignal, EntriesQueryCallable(dao, query))
    }

    suspend fun removeEntry(namespace: String, key: String): RequestEntry? {
        val dao = openDb().dao() as RequestDaoImpl
        val query = RoomSQLiteQuery.acquire(decode(""), 2)
        query.bindString(1, namespace)
        query.bindString(2, key)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, cancellationSignal, RequestEntryQuery(dao, query))
    }

    /** Deletes the queued request [tag] of slot [key] of profile [namespace]. */
    suspend fun deleteEntry(namespace: String, key: String, tag: String) {
        val dao = openDb().dao() as RequestDaoImpl
        CoroutinesRoom.execute(dao.database, true, Callable {
            dao.database.beginTransaction()
            try {
                dao.deleteAdapter.handle(RequestEntry(0L, namespace, key, null, 0L, tag, 0))
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        })
    }

    suspend fun getAllKeys(): List<String> {
        val dao = openDb().dao() as RequestDaoImpl
        val query = RoomSQLiteQuery.acquire(decode(""), 0)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, cancellationSignal, KeysQueryCallable(dao, query))
    }

    companion object {
        @JvmField
        var seed = 0

        @JvmStatic
        fun decode(s: String): String {
            val chars = CharArray(s.length)
            run {
                var i = 0
                var key = 3
                while (i < s.length) {
                    key = (key + (key xor i) + 46) % 63
                    chars[i] = (s[i].code xor key).toChar()
                    ++i
                }
            }
            return String(chars)
        }
    }
}
