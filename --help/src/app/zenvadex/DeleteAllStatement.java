package app.zenvadex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllStatement extends SharedSQLiteStatement {
    final SlotDao dao;
    static String deleteQuery;

    public DeleteAllStatement(final SlotDao dao, final RoomDatabase database) {
        super(database);
        this.dao = dao;
    }
    
    @Override
    public String createQuery() {
        return DeleteAllStatement.deleteQuery;
    }
    
    static {
        initStrings(false);
    }
    
    public static void initStrings(final boolean d) {
        if (d) {
            initStrings(false);
        }
        DeleteAllStatement.deleteQuery = ZenvaDexContinuation.decodeString("");
    }
}
