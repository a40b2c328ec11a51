package zenvadex.queue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

import java.util.concurrent.Callable;

class RequestEntryQuery implements Callable<RequestEntry> {
    final RequestDaoImpl dao;
    static String retryCountColumnName;
    static String typeColumnName;
    static String profileGuidColumnName;
    static String dataColumnName;
    static String slotIdColumnName;
    static String timestampColumnName;
    static String idColumnName;
    final RoomSQLiteQuery sqlQuery;

    static {
        RequestRepository.seed = 2642;
        initColumnNames(false);
    }

    public RequestEntryQuery(RequestDaoImpl requestDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = requestDaoImpl;
        this.sqlQuery = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public RequestEntry call() {
        RequestEntry requestEntry = null;
        Cursor query = DBUtil.query(this.dao.database, this.sqlQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, idColumnName);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, profileGuidColumnName);
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, slotIdColumnName);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, dataColumnName);
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, timestampColumnName);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, typeColumnName);
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, retryCountColumnName);
            if (query.moveToFirst()) {
                requestEntry = new RequestEntry(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7));
            }
            return requestEntry;
        } finally {
            query.close();
            this.sqlQuery.release();
        }
    }

    public static void initColumnNames(boolean z) {
        if (z) {
            initColumnNames(false);
        }
        typeColumnName = RequestRepository.decode("");
        profileGuidColumnName = RequestRepository.decode("");
        idColumnName = RequestRepository.decode("");
        retryCountColumnName = RequestRepository.decode("");
        slotIdColumnName = RequestRepository.decode("");
        dataColumnName = RequestRepository.decode("");
        timestampColumnName = RequestRepository.decode("");
    }
}
