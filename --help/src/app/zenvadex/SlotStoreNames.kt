package app.zenvadex

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexDatabase
import java.util.concurrent.Callable

// The store's names for the slot DAO, its database and the slot fields.
typealias SlotDaoImpl = SlotDao

val SlotDao.db: RoomDatabase get() = __db

fun ZenvaDexDatabase.slotDao(): SlotDao = getZenvaDexDao() as SlotDao

val Slot.status: Int get() = state
val Slot.data: String? get() = content
val Slot.path: String? get() = lastSnapshotId
val Slot.contentKey: String? get() = requestUuid
val Slot.lastSyncedAt: String? get() = profileGuid

/** Writes [slot] through the DAO's insertion adapter, in a transaction. */
class SlotWriteCallable(private val dao: SlotDao, private val slot: Slot) : Callable<Unit> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.__insertionAdapterOfSlot.insert(slot)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}

/** Runs one of the DAO's shared delete statements on [args] (strings and numbers, in order), in a transaction. */
open class SlotStatementCallable(
    private val db: RoomDatabase,
    private val statement: SharedSQLiteStatement,
    private vararg val args: Any,
) : Callable<Unit> {
    override fun call() {
        val stmt = statement.acquire()
        args.forEachIndexed { i, arg ->
            if (arg is Number) stmt.bindLong(i + 1, arg.toLong()) else stmt.bindString(i + 1, arg.toString())
        }
        db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            statement.release(stmt)
        }
    }
}

/** Deletes the slot's rows in [state]. */
class SaveSlotCallable(dao: SlotDao, key: String, tag: String, state: Int) :
    SlotStatementCallable(dao.__db, dao.__preparedStmtOne, key, tag, state)

/** Deletes the slot's rows in any state but [state]. */
class InsertSlotCallable(dao: SlotDao, key: String, tag: String, state: Int) :
    SlotStatementCallable(dao.__db, dao.__preparedStmtTwo, key, tag, state)

/** Deletes every row of the slot. */
class DeleteSlotCallable(dao: SlotDao, key: String, tag: String) :
    SlotStatementCallable(dao.__db, dao.__preparedStmtOfDeleteAll, key, tag)

/** Deletes the slot's row of one request. */
class UpdateSlotCallable(dao: SlotDao, key: String, tag: String, requestUuid: String) :
    SlotStatementCallable(dao.__db, dao.__preparedStmtOfClearCache, key, tag, requestUuid)
