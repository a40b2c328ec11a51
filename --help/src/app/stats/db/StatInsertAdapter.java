package app.stats.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.games.progression.stats.db.Stat;

class StatInsertAdapter extends EntityInsertionAdapter<Stat> {
    static String insertSql;
    final StatsDao2 dao;

    static {
        StatClearStatement.counter = 8363;
        initInsertSql(false);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Stat stat) {
        statement.bindString(1, stat.playerId);
        statement.bindString(2, stat.statName);
        statement.bindString(3, stat.category);
        statement.bindLong(4, stat.createdAt);
        statement.bindLong(5, stat.updatedAt);
        statement.bindLong(6, stat.value);
        statement.bindLong(7, stat.syncedAt);
    }

    public StatInsertAdapter(StatsDao2 dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public static void initInsertSql(boolean repeat) {
        if (repeat) {
            initInsertSql(false);
        }
        insertSql = StatClearStatement.decrypt("");
    }

    @Override
    public String createQuery() {
        return insertSql;
    }
}
