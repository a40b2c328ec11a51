package zenvadex.queue;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

class RequestEntryInsertAdapter extends EntityInsertionAdapter<RequestEntry> {
    final RequestDaoImpl dao;

    static {
        RequestRepository.seed = 2642;
        initInsertSql(false);
    }

    public RequestEntryInsertAdapter(RequestDaoImpl requestDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = requestDaoImpl;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, RequestEntry requestEntry) {
        supportSQLiteStatement.bindLong(1, requestEntry.id);
        supportSQLiteStatement.bindString(2, requestEntry.profileGuid);
        supportSQLiteStatement.bindString(3, requestEntry.slotId);
        if (requestEntry.data == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, requestEntry.data);
        }
        supportSQLiteStatement.bindLong(5, requestEntry.timestamp);
        supportSQLiteStatement.bindString(6, requestEntry.type);
        supportSQLiteStatement.bindLong(7, requestEntry.retryCount);
    }

    public static void initInsertSql(boolean z) {
        if (z) {
            initInsertSql(false);
        }
        insertSql = RequestRepository.decode("");
    }

    static String insertSql;

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        return insertSql;
    }
}
