package app.achievements.query;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's form of the {@link AchievementDao}: the database (read by the callables as {@code db} and
 * {@code roomDatabase}, by the repository as {@code database}), the status converter and the entry
 * adapter. Every value goes to SQLite as a bound parameter.
 */
public final class AchievementDatabase2 implements AchievementDao {
    public final RoomDatabase database;
    final RoomDatabase db;
    final RoomDatabase roomDatabase;
    final StatusConverter converters = StatusConverter.INSTANCE;
    final AchievementInsertAdapter insertAdapter;
    final AchievementStatement deleteEntryStatement;
    static String tableName;
    static String deleteByKeySql;
    static String deleteByIdsSql;
    static String updateByIdsSql;
    static String idsClauseSql;
    static String pendingByKeySql;
    static String hasPendingSql;
    static String byKeySql;
    static String byStatusesSql;
    static String byIdSql;
    static String countSql;

    static {
        tableName = AchievementStatement.decode("");
        deleteByKeySql = AchievementStatement.decode("");
        deleteByIdsSql = AchievementStatement.decode("");
        updateByIdsSql = AchievementStatement.decode("");
        idsClauseSql = AchievementStatement.decode("");
        pendingByKeySql = AchievementStatement.decode("");
        hasPendingSql = AchievementStatement.decode("");
        byKeySql = AchievementStatement.decode("");
        byStatusesSql = AchievementStatement.decode("");
        byIdSql = AchievementStatement.decode("");
        countSql = AchievementStatement.decode("");
    }

    public AchievementDatabase2(final RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.roomDatabase = database;
        this.insertAdapter = new AchievementInsertAdapter(database);
        this.deleteEntryStatement = new AchievementStatement(this, database);
    }

    @Override
    public Object insertAll(final AchievementEntry[] entries, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertEntriesCallable(this, entries), continuation);
    }

    @Override
    public Object deleteByKey(final String key, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, write(deleteByKeySql, key, null, null), continuation);
    }

    @Override
    public Object deleteByIds(final String key, final List<String> ids, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, write(deleteByIdsSql, key, ids, null), continuation);
    }

    @Override
    public Object updateStatusByIds(final String key, final List<String> ids, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, write(updateByIdsSql, key, ids, AchievementStatus2.READ.getCode()), continuation);
    }

    // A write of [status,] key [and ids]: the ids' placeholders follow the statement's text.
    private Callable<Unit> write(final String sql, final String key, final List<String> ids, final Integer status) {
        return () -> {
            final StringBuilder builder = StringUtil.newStringBuilder();
            builder.append(sql);
            if (ids != null) {
                builder.append(idsClauseSql);
                StringUtil.appendPlaceholders(builder, ids.size());
                builder.append(')');
            }
            final SupportSQLiteStatement statement = database.compileStatement(builder.toString());
            int index = 1;
            if (status != null) {
                statement.bindLong(index++, status);
            }
            statement.bindString(index++, key);
            if (ids != null) {
                for (String id : ids) {
                    statement.bindString(index++, id);
                }
            }
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            return Unit.INSTANCE;
        };
    }

    private RoomSQLiteQuery byStatus(final String sql, final String key) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 3);
        query.bindString(1, key);
        query.bindLong(2, AchievementStatus2.PENDING.getCode());
        query.bindLong(3, AchievementStatus2.FAILED.getCode());
        return query;
    }

    @Override
    public Object countByStatus(final String key, final Continuation<? super Boolean> continuation) {
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(),
                new FirstBooleanQuery(this, byStatus(hasPendingSql, key)), continuation);
    }

    @Override
    public Object findByStatus(final String key, final Continuation<? super List<AchievementEntry>> continuation) {
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(),
                new AchievementListQueryGuarded(this, byStatus(pendingByKeySql, key)), continuation);
    }

    @Override
    public Flow<List<AchievementEntry>> observe(final String key) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(byKeySql, 1);
        query.bindString(1, key);
        return CoroutinesRoom.createFlow(database, false, new String[]{tableName}, new AchievementListUnreleasedQuery(this, query));
    }

    @Override
    public Flow<List<AchievementEntry>> observeFiltered(final String key, final List<Integer> statuses) {
        final StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(byStatusesSql);
        StringUtil.appendPlaceholders(builder, statuses.size());
        builder.append(')');
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), statuses.size() + 1);
        query.bindString(1, key);
        int index = 2;
        for (Integer status : statuses) {
            query.bindLong(index++, status);
        }
        return CoroutinesRoom.createFlow(database, false, new String[]{tableName}, new AchievementListCursorQuery(this, query));
    }

    @Override
    public Flow<AchievementEntry> observeById(final String id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(byIdSql, 1);
        query.bindString(1, id);
        return CoroutinesRoom.createFlow(database, false, new String[]{tableName}, new AchievementEntryQuery(this, query));
    }

    @Override
    public Flow<Integer> observeCount(final String key) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(countSql, 1);
        query.bindString(1, key);
        return CoroutinesRoom.createFlow(database, false, new String[]{tableName}, () -> {
            try (Cursor cursor = DBUtil.query(database, query, false, null)) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        });
    }
}
