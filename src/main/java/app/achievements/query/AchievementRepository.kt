/*
 * Keeps one lazily opened AchievementDatabase per repository and routes every achievement read,
 * write and observation through it. The database is opened under a mutex with a passphrase taken
 * from the PassphraseProvider's store. Each method first calls openDatabase. It then either calls
 * the DAO directly or casts it to AchievementDaoImpl and runs a RoomSQLiteQuery or callable
 * through CoroutinesRoom.execute. The observe methods wrap the open in a cold flow, so the
 * database is only opened once a collector subscribes, and then switch to the DAO's own flow.
 */
package app.achievements.query

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import app.achievements.category.CategoryTypeOne
import app.achievements.category.CategoryTypeTwo
import app.achievements.filter.AchievementFilter
import app.keys.PassphraseProvider
import app.achievements.query.AchievementStatus2 as AchievementStatus
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AchievementRepository(val context: Context) {

    /**
     * Serializes openDatabase so concurrent callers cannot each open their own database; it guards
     * only the open, not the DAO calls that follow.
     */
    val mutex = Mutex()
    /**
     * Supplies the passphrase each time the database has to be opened.
     */
    internal val preferences = PassphraseProvider(context, StringDecoder.decode(""))

    /**
     * Cached handle, null until the first open; it is reopened and replaced whenever it is found
     * closed.
     */
    var database: AchievementDatabase? = null

    /**
     * Runs on the IO dispatcher and checks the cached handle inside the lock, so a second caller
     * waiting on the mutex reuses the database the first caller just opened.
     */
    suspend fun openDatabase(): AchievementDatabase = withContext(Dispatchers.IO) {
        mutex.withLock {
            var db = database
            // withLock is inline, so this non-local return is allowed and still releases the
            // mutex.
            if (db != null && db.isOpen) return@withContext db
            AchievementDatabase.open(context, preferences.store.getPassphrase()).also {
                database = it
            }
        }
    }

    suspend fun insertEntry(entry: AchievementEntry) {
        openDatabase().achievementDao().insertAll(entry)
        // Never entered while tickCount keeps its initial value.
        if ((tickCount xor 0x26f0) != 0) {
            while (tickCount + 78 != 50) {
            }
            while (true) {
                tickCount = tickCount shr 95 shr 78
            }
        }
    }

    /**
     * Spreads the list into the DAO's vararg; an empty list passes an empty array.
     */
    suspend fun insertEntries(entries: List<AchievementEntry>) {
        openDatabase().achievementDao().insertAll(*entries.toTypedArray())
    }

    /**
     * The cast throws ClassCastException if the DAO is not AchievementDaoImpl; the true flag runs
     * the callable inside a transaction, and the callable receives its own copy of the array.
     */
    suspend fun insertOrReplaceEntries(entries: List<AchievementEntry>) {
        val dao = openDatabase().achievementDao() as AchievementDaoImpl
        val array = entries.toTypedArray()
        CoroutinesRoom.execute(dao.database, true, InsertEntriesCallable(dao, array.copyOf()))
    }

    // Inserts the given entries of one game and drops the stored ones that are no longer among them.
    suspend fun replaceEntries(entries: List<AchievementEntry>) {
        // Also required because first() below would throw NoSuchElementException on an empty list.
        if (entries.isEmpty()) return
        val dao = openDatabase().achievementDao() as AchievementDaoImpl
        // Only the first entry's gameId selects the stored rows, so entries for other games are
        // inserted but never compared.
        val gameId = entries.first().gameId
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1)
        query.bindString(1, gameId)
        val signal = createCancellationSignal()
        // Read before the insert, so it reflects what was stored prior to this batch.
        val existing: List<AchievementEntry> =
            CoroutinesRoom.execute(dao.database, false, signal, AchievementListQuery(dao, query))
        dao.insertAll(entries.toTypedArray())
        if (existing.isEmpty()) return
        val existingById = existing.associateBy { it.achievementId }
        val newById = entries.associateBy { it.achievementId }
        // Set difference of ids, e.g. stored {a, b, c} and new {b, c, d} gives removed [a]; those
        // entries are then passed to updateAll.
        val removed = (existingById.keys - newById.keys).mapNotNull { existingById[it] }
        updateAll(removed)
    }

    /**
     * The let returns whatever the DAO's deleteByKey returns.
     */
    suspend fun deleteByKey(key: String) = openDatabase().let { db ->
        // Never entered while tickCount keeps its initial value.
        if ((tickCount xor 0x26f0) != 0) {
            while (true) {
                val current = tickCount
                when (current + 91) {
                    70 -> while (true) {
                        tickCount = (tickCount + current) xor 0xe37
                    }
                    164 -> {
                        tickCount = current xor 0x65e
                        tickCount += current
                        while (true) {
                            tickCount = ((tickCount * 2) shr 74) xor 0x9f7
                        }
                    }
                    341 -> while (true) {
                        tickCount = ((tickCount * 2) shr 74) xor 0x9f7
                    }
                    519 -> {
                        tickCount += current
                        while (true) {
                            tickCount = ((tickCount * 2) shr 74) xor 0x9f7
                        }
                    }
                }
            }
        }
        db.achievementDao().deleteByKey(key)
    }

    suspend fun deleteByIds(key: String, ids: List<String>) {
        openDatabase().achievementDao().deleteByIds(key, ids)
    }

    suspend fun updateStatusByIds(key: String, ids: List<String>) {
        openDatabase().achievementDao().updateStatusByIds(key, ids)
    }

    /**
     * Expression bodies pass the DAO's return type through unchanged.
     */
    suspend fun countByStatus(key: String) =
        openDatabase().achievementDao().countByStatus(key)

    suspend fun findByStatus(key: String) =
        openDatabase().achievementDao().findByStatus(key)

    /**
     * Non-transactional read with one bound argument; the cancellation signal lets coroutine
     * cancellation abort the running query.
     */
    suspend fun getEntries(gameId: String): List<AchievementEntry> {
        val dao = openDatabase().achievementDao() as AchievementDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1)
        query.bindString(1, gameId)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, AchievementListQuery(dao, query))
    }

    suspend fun queryByIds(key: String, ids: List<String>): List<AchievementEntry> {
        val db = openDatabase()
        // Never entered while tickCount keeps its initial value.
        if (tickCount <= 9967) {
            while (true) {
                val current = tickCount
                when (current + 91) {
                    34 -> tickCount = (current xor 0xc1a) % 25
                    86 -> tickCount = (current xor 0x1539) * 77
                }
            }
        }
        // The placeholder count follows ids.size; the key is bound at index 1 and the ids at 2
        // through size + 1, e.g. ids [x, y] gives 2 placeholders, 3 arguments, key at 1, x at 2
        // and y at 3.
        val dao = db.achievementDao() as AchievementDaoImpl
        val builder = newStringBuilder()
        builder.append(StringDecoder.decode(""))
        builder.append("")
        builder.append(StringDecoder.decode(""))
        val size = ids.size
        appendPlaceholders(builder, size)
        // An empty ids list appends no placeholders and binds only the key.
        val query = RoomSQLiteQuery.acquire(builder.append("").toString(), size + 1)
        query.bindString(1, key)
        var index = 2
        for (id in ids) {
            query.bindString(index, id)
            index++
        }
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, AchievementListQuery2(dao, query))
    }

    /**
     * Returns null if either input is null or ids is empty. mapNotNull drops null titles,
     * descriptions and names independently, so the three arrays can differ in length and their
     * positions need not line up with one another.
     */
    suspend fun getMetadata(gameId: String?, ids: List<String>?): AchievementMetadata? {
        if (gameId == null || ids == null || ids.isEmpty()) return null
        val entries = queryByIds(gameId, ids)
        val titles = entries.mapNotNull { it.title }.toTypedArray()
        val descriptions = entries.mapNotNull { it.description }.toTypedArray()
        val categories = entries.mapNotNull { it.category.name }.toTypedArray()
        return AchievementMetadata(titles, categories, descriptions)
    }

    /**
     * Writes one debug header for the game, then one line per stored entry with its position, id,
     * progress, target and status name.
     */
    suspend fun logEntries(gameId: String?) {
        if (gameId == null) return
        val dao = openDatabase().achievementDao() as AchievementDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1)
        query.bindString(1, gameId)
        val signal = createCancellationSignal()
        val entries: List<AchievementEntry> =
            CoroutinesRoom.execute(dao.database, false, signal, AchievementListQuery(dao, query))
        val header = StringBuilder(StringDecoder.decode("")).append(gameId).toString()
        Log.d(StringDecoder.decode(""), header)
        for (entry in entries) {
            Log.d(
                StringDecoder.decode(""),
                StringBuilder(StringDecoder.decode("")).append(entry.position).append(' ').append(entry.achievementId)
                    .append(StringDecoder.decode("")).append(entry.progress).append(StringDecoder.decode(""))
                    .append(entry.target).append(StringDecoder.decode("")).append(entry.status.name)
                    .append(StringDecoder.decode(""))
                    .toString()
            )
        }
    }

    /**
     * Reads every stored row; the query takes zero bound arguments.
     */
    suspend fun getAll(): List<AchievementEntry> {
        val dao = openDatabase().achievementDao() as AchievementDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, AchievementListQuery3(dao, query))
    }

    /**
     * Same shape as getAll but maps rows through AchievementListQuery4.
     */
    suspend fun getAllPending(): List<AchievementEntry> {
        val dao = openDatabase().achievementDao() as AchievementDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, AchievementListQuery4(dao, query))
    }

    /**
     * Each call runs its own write transaction.
     */
    suspend fun updateEntry(gameId: String, achievementId: String) =
        (openDatabase().achievementDao() as AchievementDaoImpl).let { dao ->
            CoroutinesRoom.execute(dao.database, true, UpdateEntryCallable(dao, gameId, achievementId))
        }

    /**
     * Opens one transaction per entry rather than one for the whole list; after the first
     * iteration openDatabase returns the cached handle. An empty list does nothing.
     */
    suspend fun updateAll(entries: List<AchievementEntry>) {
        entries.forEach { e ->
            val dao = openDatabase().achievementDao() as AchievementDaoImpl
            CoroutinesRoom.execute(dao.database, true, UpdateEntryCallable(dao, e.gameId, e.achievementId))
        }
    }

    // Whether the achievements are in the local store yet
    suspend fun loadAll(): Boolean = getAll().isNotEmpty()

    /**
     * The single emitted database is switched to the DAO's flow, so the result keeps emitting for
     * as long as that flow does.
     */
    fun observeEntries(key: String) =
        flow { emit(openDatabase()) }.flatMapConcat { it.achievementDao().observe(key) }

    /**
     * Statuses are gathered once, when this is called, not per collection. A filter with neither
     * type passes an empty list, and a filter with both concatenates the two lists without
     * removing duplicates.
     */
    fun observeFiltered(key: String, filter: AchievementFilter) = run {
        val statuses = ArrayList<Int>()
        if (filter.types.contains(CategoryTypeTwo)) {
            statuses.addAll(AchievementStatus.valuesForTypeTwo())
        }
        if (filter.types.contains(CategoryTypeOne)) {
            statuses.addAll(AchievementStatus.valuesForTypeOne())
        }
        flow { emit(openDatabase()) }.flatMapConcat {
            it.achievementDao().observeFiltered(key, statuses)
        }
    }

    fun observeEntry(id: String) =
        flow { emit(openDatabase()) }.flatMapConcat { it.achievementDao().observeById(id) }

    fun observeCount(key: String) =
        flow { emit(openDatabase()) }.flatMapConcat { it.achievementDao().observeCount(key) }

    companion object {
        const val NONE = 0

        /**
         * Shared by every instance through the companion and exposed as a static field; the
         * guarded blocks in insertEntry, deleteByKey and queryByIds read it.
         */
        @JvmField
        var tickCount = 9968
    }

}
