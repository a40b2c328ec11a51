package app.zenvadex

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import zenvadex.events.ZenvaDexEventSender
import zenvadex.events.SessionConfig
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SummarizeZenvaDexDB
import com.netflix.cl.model.game.ZenvaDexDbRecord
import com.netflix.cl.model.game.SlotStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexDatabase
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import app.keys.PassphraseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Local store of cloud save slots, backed by the Room slot database.
 */
class ZenvaDexStore(
    val context: Context,
    reporter: ZenvaDexEventSender?,
) {

    companion object {
        @JvmField
        var flowGuard = 2777

        @JvmField
        val dbName: String = StringDecoder.decode("")
    }

    val reporter: ZenvaDexEventSender? = reporter

    internal val store = PassphraseProvider(context, dbName)

    val profileId = StringDecoder.decode("")

    // Opened once by openDatabase() and reused afterwards.
    var dbInstance: ZenvaDexDatabase? = null

    val mutex = Mutex()

    suspend fun openDatabase(): ZenvaDexDatabase {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                dbInstance ?: ZenvaDexDatabase.create(context, profileId, store.store.getPassphrase()).also { db ->
                    dbInstance = db
                }
            }
        }
    }

    suspend fun findSlot(zenvaDexKey: String, tag: String): Slot? {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 3)
        query.bindString(1, zenvaDexKey)
        query.bindString(2, tag)
        query.bindLong(3, 0L)
        val signal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, signal, FirstSlotCallable(dao, query))
    }

    suspend fun saveSlot(zenvaDexKey: String, tag: String) {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        CoroutinesRoom.execute(dao.db, true, SaveSlotCallable(dao, zenvaDexKey, tag, 0))
    }

    suspend fun deleteSlot(zenvaDexKey: String, tag: String) {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        CoroutinesRoom.execute(dao.db, true, DeleteSlotCallable(dao, zenvaDexKey, tag))
    }

    /**
     * Logs a summary of the stored slots: all of them, or only those matching [zenvaDexKey].
     */
    suspend fun summarize(zenvaDexKey: String?) {
        val dao = openDatabase().slotDao() as SlotDaoImpl

        val rows: List<Slot> = if (zenvaDexKey != null) {
            val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1)
            query.bindString(1, zenvaDexKey)
            val signal: CancellationSignal? = createCancellationSignal()
            CoroutinesRoom.execute(dao.db, false, signal, SlotQueryCallable(dao, query))
        } else {
            val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0)
            val signal: CancellationSignal? = createCancellationSignal()
            CoroutinesRoom.execute(dao.db, false, signal, SlotListCallable(dao, query))
        }

        val sender = reporter
        if (sender != null) {
            val records = rows.map { slot ->
                ZenvaDexDbRecord(
                    slot.path,
                    slot.data?.length?.toDouble(),
                    when (slot.status) {
                        3, 1 -> SlotStatus.local
                        0 -> SlotStatus.remote
                        2 -> SlotStatus.conflict
                        else -> SlotStatus.local
                    },
                    slot.lastSyncedAt,
                    slot.contentKey,
                    slot.slotId,
                )
            }
            Logger.logEvent(
                SummarizeZenvaDexDB(
                    records.toTypedArray(),
                    (sender as SessionConfig).getSessionId(),
                )
            )
        }
    }


    suspend fun insertSlot(zenvaDexKey: String, tag: String) {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        CoroutinesRoom.execute(dao.db, true, InsertSlotCallable(dao, zenvaDexKey, tag, 0))
    }

    suspend fun findSlotKey(profileId: String, zenvaDexKey: String, tag: String): Slot? {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 3)
        query.bindString(1, profileId)
        query.bindString(2, zenvaDexKey)
        query.bindString(3, tag)
        val signal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, signal, LoadSlotAltCallable(dao, query))
    }

    suspend fun updateSlot(zenvaDexKey: String, state: String, destination: String) {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        CoroutinesRoom.execute(dao.db, true, UpdateSlotCallable(dao, zenvaDexKey, state, destination))
    }

    suspend fun findLatestSlot(profileId: String): Slot? {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1)
        query.bindString(1, profileId)
        val signal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, signal, FirstSlotCallable(dao, query))
    }

    suspend fun listDistinctKeys(profileId: String): List<String> {
        val keys = ArrayList<String>()
        val dao = openDatabase().slotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1)
        query.bindString(1, profileId)
        val signal: CancellationSignal? = createCancellationSignal()
        val slots: List<Slot> = CoroutinesRoom.execute(dao.db, false, signal, SlotQueryCallable(dao, query))
        if ((flowGuard xor 0xad9) != 0) {
            var current = flowGuard
            while (true) {
                current = flowGuard
                when (current + 78) {
                    26 -> {
                        flowGuard = (current % 25 + current) xor 0xeb6
                        break
                    }
                    138 -> {
                        flowGuard = flowGuard * 46 % 25
                        break
                    }
                    206 -> {
                        flowGuard = ((current xor 0x14ee) + current) % 18
                        flowGuard = flowGuard * 46 % 25
                        break
                    }
                    387 -> break
                }
            }
            while (true) {
                flowGuard = ((flowGuard shr 126) + current) shr 112
            }
        }
        slots.filter { slot -> slot.status != 0 }
            .map { slot -> keys.add(slot.slotId) }
        return keys.distinct()
    }

    /** The ids of the profile's slots in [state]. */
    suspend fun listKeys(state: Int, profileId: String): List<String> {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM slots WHERE profileGuid = ? AND state = ?", 2)
        query.bindString(1, profileId)
        query.bindLong(2, state.toLong())
        val signal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, signal, SlotQueryCallable(dao, query)).map { it.slotId }.distinct()
    }

    // Debug logging of the stored slots of a profile.
    suspend fun logSlots(profileId: String) {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1)
        query.bindString(1, profileId)
        val signal: CancellationSignal? = createCancellationSignal()
        val slots: List<Slot> = CoroutinesRoom.execute(dao.db, false, signal, SlotQueryCallable(dao, query))
        slots.forEach { slot ->
            val weirdblakopartis = slot.data
                ?.let { data -> data.substring(0, minOf(data.length, 10)) } ?: ""
            val keyPrefix = slot.path?.substringAfterLast("")
            Log.logDebug(
                StringDecoder.decode(""),
                buildString {
                    append(StringDecoder.decode(""))
                    append(slot.slotId)
                    append(StringDecoder.decode(""))
                    append(SlotConstants.fromOrdinal(slot.status))
                    append(StringDecoder.decode(""))
                    append(slot.contentKey)
                    append(StringDecoder.decode(""))
                    append(weirdblakopartis)
                    append("(")
                    append(slot.data?.length)
                    append(StringDecoder.decode(""))
                    append(keyPrefix)
                    append(StringDecoder.decode(""))
                    append(slot.updatedAt)
                }
            )
        }
    }

    suspend fun removeSlot(slot: Slot) {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        CoroutinesRoom.execute(dao.db, true, SlotWriteCallable(dao, slot))
    }

    suspend fun findSlotByVersion(zenvaDexKey: String, tag: String, version: Int): Slot? {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 3)
        query.bindString(1, zenvaDexKey)
        query.bindString(2, tag)
        query.bindLong(3, version.toLong())
        val signal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, signal, LoadSlotAltCallable(dao, query))
    }

    suspend fun saveSlot(slot: Slot) {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        CoroutinesRoom.execute(dao.db, true, SlotWriteCallable(dao, slot))
    }

    suspend fun loadSlot(state: Int, zenvaDexKey: String): Slot? {
        val database = openDatabase()
        if (flowGuard <= 2776) {
            while (true) {
                val current = flowGuard
                val next = current + 91
                if (next == 69) {
                    break
                }
                if (next != 205) {
                    continue
                }
                flowGuard = current * 91 % 33 + current
            }
            while (true) {
                flowGuard *= 103
            }
        }
        val dao = database.slotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 2)
        query.bindString(1, zenvaDexKey)
        query.bindLong(2, state.toLong())
        val signal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, signal, LoadSlotCallable(dao, query))
    }

    suspend fun deleteSlots(zenvaDexKey: String, tag: String, conflict: List<Int>): List<Slot> {
        val dao = openDatabase().slotDao() as SlotDaoImpl
        val builder = newStringBuilder()
        builder.append(StringDecoder.decode(""))
        builder.append("")
        builder.append(StringDecoder.decode(""))
        builder.append("")
        builder.append(StringDecoder.decode(""))
        val size = conflict.size
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(StringDecoder.decode("")).toString(), size + 2)
        query.bindString(1, zenvaDexKey)
        query.bindString(2, tag)
        var index = 3
        for (value in conflict) {
            query.bindLong(index, value.toLong())
            index++
        }
        val signal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(dao.db, false, signal, SlotListCallable(dao, query))
    }
}
