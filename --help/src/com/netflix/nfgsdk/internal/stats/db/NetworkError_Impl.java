package com.netflix.nfgsdk.internal.stats.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room's form of the {@link NetworkError} DAO over accumulated_changes. */
public final class NetworkError_Impl implements NetworkError {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;
    private final EntityDeletionOrUpdateAdapter<Stat> __deletionAdapterOfStat;
    private final SharedSQLiteStatement __preparedStmtOfAuthFailureError;

    public NetworkError_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `accumulated_changes` (`uniqueKey`,`profileGuid`,`statName`,`statValue`,`timeStamp`,`retries`,`firstAttemptTime`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Stat entity) {
                statement.bindString(1, entity.getUniqueKey());
                statement.bindString(2, entity.getProfileGuid());
                statement.bindString(3, entity.getName());
                statement.bindLong(4, entity.getValue());
                statement.bindLong(5, entity.getTimestamp());
                statement.bindLong(6, entity.getRetries());
                statement.bindLong(7, entity.getFirstSyncTimestamp());
            }
        };
        this.__deletionAdapterOfStat = new EntityDeletionOrUpdateAdapter<Stat>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `accumulated_changes` WHERE `uniqueKey` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Stat entity) {
                statement.bindString(1, entity.getUniqueKey());
            }
        };
        this.__preparedStmtOfAuthFailureError = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE accumulated_changes SET retries = ?, firstAttemptTime = ? WHERE uniqueKey = ?";
            }
        };
    }

    @Override
    public void JSONException(final Stat stat) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStat.insert(stat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int valueOf(final Stat stat) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfStat.handle(stat);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void valueOf(final List<Stat> stats) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfStat.handleMultiple(stats);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void AuthFailureError(final String uniqueKey, final int retries, final long firstAttemptTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfAuthFailureError.acquire();
        _stmt.bindLong(1, retries);
        _stmt.bindLong(2, firstAttemptTime);
        _stmt.bindString(3, uniqueKey);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfAuthFailureError.release(_stmt);
        }
    }

    @Override
    public List<String> AuthFailureError() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT profileGuid FROM accumulated_changes", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Stat> JSONException(final String profileGuid, final int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM accumulated_changes WHERE profileGuid = ? ORDER BY timeStamp LIMIT ?", 2);
        _statement.bindString(1, profileGuid);
        _statement.bindLong(2, limit);
        return readStats(_statement);
    }

    @Override
    public List<Stat> NetworkError(final String profileGuid) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM accumulated_changes WHERE profileGuid = ?", 1);
        _statement.bindString(1, profileGuid);
        return readStats(_statement);
    }

    private List<Stat> readStats(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
            final int _cursorIndexOfProfileGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "profileGuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "statName");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statValue");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "retries");
            final int _cursorIndexOfFirstSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAttemptTime");
            final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new Stat(_cursor.getString(_cursorIndexOfUniqueKey), _cursor.getString(_cursorIndexOfProfileGuid),
                        _cursor.getString(_cursorIndexOfName), _cursor.getLong(_cursorIndexOfValue),
                        _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getInt(_cursorIndexOfRetries),
                        _cursor.getLong(_cursorIndexOfFirstSyncTimestamp)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
