package app.zenvadex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClearCacheStatement extends SharedSQLiteStatement {
    final SlotDao dao;
    static String clearQuery;
    public ClearCacheStatement(final SlotDao dao, final RoomDatabase database) {
        super(database);
        this.dao = dao;
    }
    
    @Override
    public String createQuery() {
        return ClearCacheStatement.clearQuery;
    }
    
    static {
        initStrings(false);
    }
    
    public static void initStrings(final boolean d) {
        if (d) {
            initStrings(false);
        }
        ClearCacheStatement.clearQuery = ZenvaDexContinuation.decodeString("");
    }
}
