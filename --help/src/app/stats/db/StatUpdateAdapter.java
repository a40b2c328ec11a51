package app.stats.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.games.progression.stats.db.Stat;

class StatUpdateAdapter extends EntityDeletionOrUpdateAdapter<Stat> {
    static String updateSql;
    final StatsDao2 dao;

    static {
        StatClearStatement.counter = 8363;
        initUpdateSql(false);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Stat stat) {
        statement.bindString(1, stat.playerId);
    }

    public StatUpdateAdapter(StatsDao2 dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public static void initUpdateSql(boolean repeat) {
        if (repeat) {
            initUpdateSql(false);
        }
        updateSql = StatClearStatement.decrypt("");
    }

    @Override
    public String createQuery() {
        return updateSql;
    }
}
