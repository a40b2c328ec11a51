package app.zenvadex

import androidx.room.RoomDatabase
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
