package zenvadex.queue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads the first column of every row the query selects. */
class KeysQueryCallable implements Callable<List<String>> {
    final RequestDaoImpl dao;
    final RoomSQLiteQuery sqlQuery;

    KeysQueryCallable(RequestDaoImpl dao, RoomSQLiteQuery sqlQuery) {
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }

    @Override
    public List<String> call() {
        Cursor query = DBUtil.query(this.dao.database, this.sqlQuery, false, null);
        try {
            List<String> keys = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                keys.add(query.getString(0));
            }
            return keys;
        } finally {
            query.close();
            this.sqlQuery.release();
        }
    }
}
