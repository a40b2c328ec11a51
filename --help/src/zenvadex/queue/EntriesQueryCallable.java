package zenvadex.queue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads every queued request the query selects, with the columns of {@link RequestEntryQuery}. */
class EntriesQueryCallable implements Callable<List<RequestEntry>> {
    final RequestDaoImpl dao;
    final RoomSQLiteQuery sqlQuery;

    EntriesQueryCallable(RequestDaoImpl dao, RoomSQLiteQuery sqlQuery) {
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public List<RequestEntry> call() {
        Cursor query = DBUtil.query(this.dao.database, this.sqlQuery, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(query, RequestEntryQuery.idColumnName);
            int profileGuid = CursorUtil.getColumnIndexOrThrow(query, RequestEntryQuery.profileGuidColumnName);
            int slotId = CursorUtil.getColumnIndexOrThrow(query, RequestEntryQuery.slotIdColumnName);
            int data = CursorUtil.getColumnIndexOrThrow(query, RequestEntryQuery.dataColumnName);
            int timestamp = CursorUtil.getColumnIndexOrThrow(query, RequestEntryQuery.timestampColumnName);
            int type = CursorUtil.getColumnIndexOrThrow(query, RequestEntryQuery.typeColumnName);
            int retryCount = CursorUtil.getColumnIndexOrThrow(query, RequestEntryQuery.retryCountColumnName);
            List<RequestEntry> entries = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                entries.add(new RequestEntry(query.getLong(id), query.getString(profileGuid), query.getString(slotId), query.isNull(data) ? null : query.getString(data), query.getLong(timestamp), query.getString(type), query.getInt(retryCount)));
            }
            return entries;
        } finally {
            query.close();
            this.sqlQuery.release();
        }
    }
}
