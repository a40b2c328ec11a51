package zenvadex.queue;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

class RequestEntryDeleteAdapter extends EntityDeletionOrUpdateAdapter<RequestEntry> {
    final RequestDaoImpl dao;

    static {
        RequestRepository.seed = 2642;
        initDeleteSql(false);
    }

    public RequestEntryDeleteAdapter(RequestDaoImpl requestDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = requestDaoImpl;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, RequestEntry requestEntry) {
        supportSQLiteStatement.bindString(1, requestEntry.profileGuid);
        supportSQLiteStatement.bindString(2, requestEntry.slotId);
        supportSQLiteStatement.bindString(3, requestEntry.type);
    }

    public static void initDeleteSql(boolean z) {
        if (z) {
            initDeleteSql(false);
        }
        deleteSql = RequestRepository.decode("");
    }

    static String deleteSql;

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        return deleteSql;
    }
}
