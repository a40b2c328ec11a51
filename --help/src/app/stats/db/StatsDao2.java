package app.stats.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.stats.db.Stat;
import com.netflix.games.progression.stats.db.StatsDatabase;

import java.util.ArrayList;

public final class StatsDao2 implements StatsDao {
    static String colThird;
    static String colFifth;
    static String colSecond;
    static String selectSql;
    static String colSixth;
    static String colFirst;
    static String colSeventh;
    static String colFourth;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    public final SharedSQLiteStatement clearStatement;

    static {
        StatClearStatement.counter = 8363;
        initStrings(false);
    }

    public StatsDao2(StatsDatabase database) {
        this.database = database;
        this.insertAdapter = new StatInsertAdapter(this, database);
        this.updateAdapter = new StatUpdateAdapter(this, database);
        this.clearStatement = new StatClearStatement(this, database);
    }

    public static void initStrings(boolean repeat) {
        if (repeat) {
            initStrings(false);
        }
        colThird = StatClearStatement.decrypt("");
        colFirst = StatClearStatement.decrypt("");
        colFifth = StatClearStatement.decrypt("");
        colFourth = StatClearStatement.decrypt("");
        selectSql = StatClearStatement.decrypt("");
        colSecond = StatClearStatement.decrypt("");
        colSeventh = StatClearStatement.decrypt("");
        colSixth = StatClearStatement.decrypt("");
    }

    public final ArrayList<Stat> queryStats(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(selectSql, 1);
        acquire.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, colFirst);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, colSecond);
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, colThird);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, colFourth);
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, colFifth);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, colSixth);
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, colSeventh);
            ArrayList<Stat> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Stat(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7)));
            }
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }
}
