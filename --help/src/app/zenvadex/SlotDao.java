package app.zenvadex;

import androidx.room.RoomDatabase;

import zenvadex.HeaderData;

/** Room's form of the {@link HeaderData} slot DAO: the database, its insertion adapter and statements. */
public final class SlotDao implements HeaderData {
    final RoomDatabase __db;
    final SlotInsertionAdapter __insertionAdapterOfSlot;
    final SlotStatementOne __preparedStmtOne;
    final SlotStatementTwo __preparedStmtTwo;
    final DeleteAllStatement __preparedStmtOfDeleteAll;
    final ClearCacheStatement __preparedStmtOfClearCache;

    public SlotDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSlot = new SlotInsertionAdapter(this, __db);
        this.__preparedStmtOne = new SlotStatementOne(this, __db);
        this.__preparedStmtTwo = new SlotStatementTwo(this, __db);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(this, __db);
        this.__preparedStmtOfClearCache = new ClearCacheStatement(this, __db);
    }
}
