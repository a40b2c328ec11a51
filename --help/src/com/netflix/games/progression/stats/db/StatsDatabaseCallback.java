package com.netflix.games.progression.stats.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

class StatsDatabaseCallback extends RoomOpenHelper.Delegate {

    static String dropTableSql;
    static String createStatsTableSql;
    static String createTriggerSql;
    static String createIndexSql;
    static String textType;
    static String integerType;
    static String statsTableName;
    static String idColumn;
    static String sessionIdColumn;
    static String sessionKeyColumn;
    static String dayColumn;
    static String countColumn;
    static String sumColumn;
    static String timestampColumn;

    final StatsDatabase_Impl statsDatabase;

    public static void initSqlStrings(boolean j) {
        if (j) {
            initSqlStrings(false);
        }
        StatsDatabaseCallback.dayColumn = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.idColumn = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.textType = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.countColumn = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.sumColumn = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.sessionIdColumn = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.timestampColumn = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.createTriggerSql = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.integerType = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.createStatsTableSql = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.dropTableSql = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.sessionKeyColumn = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.statsTableName = StatsDatabase_Impl.decodeString("");
        StatsDatabaseCallback.createIndexSql = StatsDatabase_Impl.decodeString("");
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL(StatsDatabaseCallback.createStatsTableSql);
        supportSQLiteDatabase.execSQL(StatsDatabaseCallback.createTriggerSql);
        supportSQLiteDatabase.execSQL(StatsDatabaseCallback.createIndexSql);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL(StatsDatabaseCallback.dropTableSql);
        List callbacks = StatsDatabase_Impl.getCallbacksForDrop(this.statsDatabase);
        if (callbacks == null) {
            return;
        }
        Iterator it = callbacks.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            RoomDatabase.Callback next = (RoomDatabase.Callback) it.next();
            next.onDestructiveMigration(supportSQLiteDatabase);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List callbacks = StatsDatabase_Impl.getCallbacksForCreate(this.statsDatabase);
        if (callbacks == null) {
            return;
        }
        Iterator it = callbacks.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            RoomDatabase.Callback next = (RoomDatabase.Callback) it.next();
            next.onCreate(supportSQLiteDatabase);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        StatsDatabase_Impl.setDatabase(this.statsDatabase, supportSQLiteDatabase);
        StatsDatabase_Impl.initTracker(this.statsDatabase, supportSQLiteDatabase);
        List callbacks = StatsDatabase_Impl.getCallbacksForOpen(this.statsDatabase);
        if (callbacks == null) {
            return;
        }
        Iterator it = callbacks.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            RoomDatabase.Callback next = (RoomDatabase.Callback) it.next();
            next.onOpen(supportSQLiteDatabase);
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(7);
        TableInfo.Column column = new TableInfo.Column(StatsDatabaseCallback.idColumn, StatsDatabaseCallback.textType, true, 1, null, 1);
        hashMap.put(StatsDatabaseCallback.idColumn, column);
        TableInfo.Column column2 = new TableInfo.Column(StatsDatabaseCallback.sessionIdColumn, StatsDatabaseCallback.textType, true, 0, null, 1);
        hashMap.put(StatsDatabaseCallback.sessionIdColumn, column2);
        TableInfo.Column column3 = new TableInfo.Column(StatsDatabaseCallback.sessionKeyColumn, StatsDatabaseCallback.textType, true, 0, null, 1);
        hashMap.put(StatsDatabaseCallback.sessionKeyColumn, column3);
        TableInfo.Column column4 = new TableInfo.Column(StatsDatabaseCallback.dayColumn, StatsDatabaseCallback.integerType, true, 0, null, 1);
        hashMap.put(StatsDatabaseCallback.dayColumn, column4);
        TableInfo.Column column5 = new TableInfo.Column(StatsDatabaseCallback.countColumn, StatsDatabaseCallback.integerType, true, 0, null, 1);
        hashMap.put(StatsDatabaseCallback.countColumn, column5);
        TableInfo.Column column6 = new TableInfo.Column(StatsDatabaseCallback.sumColumn, StatsDatabaseCallback.integerType, true, 0, null, 1);
        hashMap.put(StatsDatabaseCallback.sumColumn, column6);
        TableInfo.Column column7 = new TableInfo.Column(StatsDatabaseCallback.timestampColumn, StatsDatabaseCallback.integerType, true, 0, null, 1);
        hashMap.put(StatsDatabaseCallback.timestampColumn, column7);
        TableInfo tableInfo = new TableInfo(StatsDatabaseCallback.statsTableName, hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(supportSQLiteDatabase, StatsDatabaseCallback.statsTableName);
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "" + tableInfo + "" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    static {
        StatsDatabaseCallback.initSqlStrings(false);
    }

    public StatsDatabaseCallback(StatsDatabase_Impl impl, int j) {
        super(j);
        this.statsDatabase = impl;
    }
}
