package zenvadex.queue;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClearRequestsStatement extends SharedSQLiteStatement {
    final RequestDaoImpl dao;

    static {
        RequestRepository.seed = 2642;
        initClearSql(false);
    }

    public ClearRequestsStatement(RequestDaoImpl requestDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = requestDaoImpl;
    }

    public static void initClearSql(boolean z) {
        if (z) {
            initClearSql(false);
        }
        clearSql = RequestRepository.decode("");
    }

    static String clearSql;

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return clearSql;
    }
}
