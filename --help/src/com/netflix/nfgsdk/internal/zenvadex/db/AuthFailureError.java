package com.netflix.nfgsdk.internal.zenvadex.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for slot_table. Every write runs inside its own transaction. Every read runs
 * with a cancellation signal. Each pooled query or statement is released in a finally block, so it
 * goes back to the pool even when the cursor or the write throws.
 */
public final class AuthFailureError implements NetworkError {
    private final RoomDatabase database;
    private final SharedSQLiteStatement deleteSlotStatement;
    private final SharedSQLiteStatement deleteSlotByState;
    private final SharedSQLiteStatement deleteSlotByRequestUuid;
    private final SharedSQLiteStatement deleteSlotNotInState;
    private final EntityInsertionAdapter<Slot> insertionAdapter;

    /**
     * Always an empty list.
     */
    public static List<Class<?>> valueOf() {
        return Collections.emptyList();
    }

    public AuthFailureError(final RoomDatabase database) {
        this.database = database;
        // The six placeholders in the insert must stay in the same order as the indices bound in
        // bindSlot. Adding or reordering a column means changing both.
        this.insertionAdapter = new EntityInsertionAdapter<Slot>(database) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, a row that collides with an existing key is deleted and the new
                // one is written. Saving the same slot twice therefore leaves one row instead of
                // raising a constraint error.
                return "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Slot value) {
                this.bindSlot(stmt, value);
            }

            protected void bindSlot(SupportSQLiteStatement statement, Slot value) {
                // A null getter binds SQL NULL instead of throwing. State, at index 4, is a
                // primitive and is always bound as a number.
                if (value.getProfileGuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProfileGuid());
                }

                if (value.getSlotId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSlotId());
                }

                if (value.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContent());
                }

                statement.bindLong(4, value.getState());
                if (value.getLastSnapshotId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLastSnapshotId());
                }

                if (value.getRequestUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRequestUuid());
                }
            }
        };
        // Each SharedSQLiteStatement compiles its query once and is reused. Pair every acquire
        // with a release around each use.
        this.deleteSlotStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?";
            }
        };
        this.deleteSlotByState = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?";
            }
        };
        this.deleteSlotByRequestUuid = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?";
            }
        };
        // Removes every row for the slot whose state differs from the given one, leaving only rows
        // in that state.
        this.deleteSlotNotInState = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?";
            }
        };
    }

    @Override
    public Object NetworkError(final Slot slot, Continuation<? super Unit> continuation) {
        // endTransaction in the finally block rolls the insert back if it throws before
        // setTransactionSuccessful is reached.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AuthFailureError.this.database.beginTransaction();
                try {
                    AuthFailureError.this.insertionAdapter.insert(slot);
                    AuthFailureError.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuthFailureError.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object AuthFailureError(final String gamerGuid, final int state, Continuation<? super List<String>> continuation) {
        // The 2 is the placeholder count and must match the number of '?' marks. A null gamerGuid
        // is bound as NULL, and "profile_guid = NULL" is never true in SQL, so a null id yields an
        // empty list, not an error.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? ", 2);
        if (gamerGuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gamerGuid);
        }
        query.bindLong(2, state);
        // Cancelling the calling coroutine can abort the running query through this signal.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                String rowSlotId;
                Cursor cursor = DBUtil.query(AuthFailureError.this.database, query, false, null);
                try {
                    // The capacity is the exact row count, so the list never grows while filling.
                    // An empty result gives an empty list, never null.
                    ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(0)) {
                            rowSlotId = null;
                        } else {
                            rowSlotId = cursor.getString(0);
                        }
                        arrayList.add(rowSlotId);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object JSONException(final String gamerGuid, final String slotId, final String requestUuid, Continuation<? super Slot> continuation) {
        // With LIMIT 1, only the first row SQLite returns is read if several match. No match gives
        // null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1", 3);
        if (gamerGuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gamerGuid);
        }
        if (slotId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, slotId);
        }
        if (requestUuid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, requestUuid);
        }
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<Slot>() {
            @Override
            public Slot call() throws Exception {
                Slot result;
                String rowSlotId;
                int rowState;
                String rowLastSnapshotId;
                String rowRequestUuid;
                Cursor cursor = DBUtil.query(AuthFailureError.this.database, query, false, null);
                try {
                    // Columns are found by name because SELECT * order follows the table
                    // definition, not this code. A missing column throws here instead of reading
                    // the wrong field.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "request_uuid");
                    if (cursor.moveToFirst()) {
                        String rowProfileGuid = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            rowSlotId = null;
                        } else {
                            rowSlotId = cursor.getString(columnIndexOrThrow2);
                        }
                        String rowContent = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        // State is read with getInt, so a NULL stored there comes back as 0.
                        int stateValue = cursor.getInt(columnIndexOrThrow4);
                        if (cursor.isNull(columnIndexOrThrow5)) {
                            rowState = stateValue;
                            rowLastSnapshotId = null;
                        } else {
                            rowState = stateValue;
                            rowLastSnapshotId = cursor.getString(columnIndexOrThrow5);
                        }
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            rowRequestUuid = null;
                        } else {
                            rowRequestUuid = cursor.getString(columnIndexOrThrow6);
                        }
                        result = new Slot(rowProfileGuid, rowSlotId, rowContent, rowState, rowLastSnapshotId, rowRequestUuid);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object AuthFailureError(final String gamerGuid, final String slotId, final int state, Continuation<? super Slot> continuation) {
        // Same row mapping as the request_uuid lookup above, filtered on state instead. Returns
        // null when nothing matches.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3);
        if (gamerGuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gamerGuid);
        }
        if (slotId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, slotId);
        }
        query.bindLong(3, state);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<Slot>() {
            @Override
            public Slot call() throws Exception {
                Slot result;
                String rowSlotId;
                int rowState;
                String rowLastSnapshotId;
                String rowRequestUuid;
                Cursor cursor = DBUtil.query(AuthFailureError.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "request_uuid");
                    if (cursor.moveToFirst()) {
                        String rowProfileGuid = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            rowSlotId = null;
                        } else {
                            rowSlotId = cursor.getString(columnIndexOrThrow2);
                        }
                        String rowContent = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        int stateValue = cursor.getInt(columnIndexOrThrow4);
                        if (cursor.isNull(columnIndexOrThrow5)) {
                            rowState = stateValue;
                            rowLastSnapshotId = null;
                        } else {
                            rowState = stateValue;
                            rowLastSnapshotId = cursor.getString(columnIndexOrThrow5);
                        }
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            rowRequestUuid = null;
                        } else {
                            rowRequestUuid = cursor.getString(columnIndexOrThrow6);
                        }
                        result = new Slot(rowProfileGuid, rowSlotId, rowContent, rowState, rowLastSnapshotId, rowRequestUuid);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object NetworkError(final String gamerGuid, final String slotId, final int state, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction starts. It is
                // released only after endTransaction, so it is not handed back while still in use.
                SupportSQLiteStatement statement = AuthFailureError.this.deleteSlotNotInState.acquire();
                String boundGuid = gamerGuid;
                // A null gamerGuid or slotId is bound as NULL, which matches no row, so nothing is
                // deleted.
                if (boundGuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, boundGuid);
                }
                String boundSlotId = slotId;
                if (boundSlotId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, boundSlotId);
                }
                statement.bindLong(3, state);
                AuthFailureError.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AuthFailureError.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuthFailureError.this.database.endTransaction();
                    AuthFailureError.this.deleteSlotNotInState.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object NetworkError(final String gamerGuid, final String slotId, final String requestUuid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Deletes only the row carrying this request_uuid. A row for the same slot with a
                // different request_uuid is kept.
                SupportSQLiteStatement statement = AuthFailureError.this.deleteSlotByRequestUuid.acquire();
                String boundGuid = gamerGuid;
                if (boundGuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, boundGuid);
                }
                String boundSlotId = slotId;
                if (boundSlotId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, boundSlotId);
                }
                String boundRequestUuid = requestUuid;
                if (boundRequestUuid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, boundRequestUuid);
                }
                AuthFailureError.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AuthFailureError.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuthFailureError.this.database.endTransaction();
                    AuthFailureError.this.deleteSlotByRequestUuid.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object JSONException(final String gamerGuid, final String slotId, final int state, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Deletes the slot only while it is in the given state. A row in any other state
                // is left alone.
                SupportSQLiteStatement statement = AuthFailureError.this.deleteSlotByState.acquire();
                String boundGuid = gamerGuid;
                if (boundGuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, boundGuid);
                }
                String boundSlotId = slotId;
                if (boundSlotId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, boundSlotId);
                }
                statement.bindLong(3, state);
                AuthFailureError.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AuthFailureError.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuthFailureError.this.database.endTransaction();
                    AuthFailureError.this.deleteSlotByState.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object AuthFailureError(final String gamerGuid, final String slotId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Deletes the slot whatever its state or request_uuid.
                SupportSQLiteStatement statement = AuthFailureError.this.deleteSlotStatement.acquire();
                String boundGuid = gamerGuid;
                if (boundGuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, boundGuid);
                }
                String boundSlotId = slotId;
                if (boundSlotId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, boundSlotId);
                }
                AuthFailureError.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AuthFailureError.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuthFailureError.this.database.endTransaction();
                    AuthFailureError.this.deleteSlotStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object NetworkError(final String gamerGuid, Continuation<? super List<Slot>> continuation) {
        // Returns every slot row for the profile. There is no ORDER BY, so the order is not
        // guaranteed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1);
        if (gamerGuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gamerGuid);
        }
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<Slot>>() {
            @Override
            public List<Slot> call() throws Exception {
                Cursor cursor = DBUtil.query(AuthFailureError.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "request_uuid");
                    ArrayList<Slot> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each nullable text column maps to null when NULL. State goes through
                        // getInt, as in the single-row reads.
                        arrayList.add(new Slot(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object valueOf(final String gamerGuid, final String slotId, final int state, Continuation<? super String> continuation) {
        // Returns null both when no row matches and when the matching row's last_snapshot_id is
        // NULL. Callers cannot tell the two apart from the result.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3);
        if (gamerGuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gamerGuid);
        }
        if (slotId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, slotId);
        }
        query.bindLong(3, state);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                Cursor cursor = DBUtil.query(AuthFailureError.this.database, query, false, null);
                try {
                    // moveToFirst is false on an empty result, so isNull is never called on a
                    // cursor with no row.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getString(0);
                    }
                    return null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object valueOf(final String gamerGuid, Continuation<? super List<String>> continuation) {
        // Same as the state-filtered slot_id query, but across all states. A null gamerGuid again
        // gives an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ?", 1);
        if (gamerGuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, gamerGuid);
        }
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                String rowSlotId;
                Cursor cursor = DBUtil.query(AuthFailureError.this.database, query, false, null);
                try {
                    ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(0)) {
                            rowSlotId = null;
                        } else {
                            rowSlotId = cursor.getString(0);
                        }
                        arrayList.add(rowSlotId);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
