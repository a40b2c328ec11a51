package com.netflix.games.progression.stats.db;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.stats.db.StatsDao;
import app.stats.db.StatsDao2;

public final class StatsDatabase_Impl extends StatsDatabase {
    public volatile StatsDao2 statsDao;

    static String databaseName;
    static String countQuery;
    static String identityHash;
    static String statsTableName;
    static String clearTablesSql;
    static String vacuumSql;
    public static char[] keyTable;

    public static void initSqlStrings(boolean j) {
        if (j) {
            initSqlStrings(false);
        }
        StatsDatabase_Impl.databaseName = StatsDatabase_Impl.decodeString("");
        StatsDatabase_Impl.countQuery = StatsDatabase_Impl.decodeString("");
        StatsDatabase_Impl.vacuumSql = StatsDatabase_Impl.decodeString("");
        StatsDatabase_Impl.identityHash = StatsDatabase_Impl.decodeString("");
        StatsDatabase_Impl.clearTablesSql = StatsDatabase_Impl.decodeString("");
        StatsDatabase_Impl.statsTableName = StatsDatabase_Impl.decodeString("");
    }

    @Override
    public final void clearAllTables() {
        this.assertNotMainThread();

        SupportSQLiteDatabase db = this.getOpenHelper().getWritableDatabase();

        try {
            this.beginTransaction();
            db.execSQL(StatsDatabase_Impl.clearTablesSql);
            this.setTransactionSuccessful();
        } finally {
            this.endTransaction();
            Cursor query = db.query(StatsDatabase_Impl.countQuery);
            query.close();
            boolean inTransaction = db.inTransaction();
            if (!inTransaction) {
                db.execSQL(StatsDatabase_Impl.vacuumSql);
            }
        }
    }

    static {
        StatsDatabase_Impl.initSqlStrings(false);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, StatsDatabase_Impl.statsTableName);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper =
                new RoomOpenHelper(
                        configuration,
                        new StatsDatabaseCallback(this, 1),
                        StatsDatabase_Impl.databaseName,
                        StatsDatabase_Impl.identityHash);

        SupportSQLiteOpenHelper.Configuration config =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(openHelper)
                        .build();

        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        ArrayList migrations = new ArrayList();
        return migrations;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        typeConvertersMap.put(StatsDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    // Decodes an obfuscated string by XOR with a lazily generated key table.
    public static String decodeString(String str) {
        if (StatsDatabase_Impl.keyTable == null) {
            StatsDatabase_Impl.keyTable = new char[32767];
            int seed = 3;
            for (int index = 0; index < 32767; index++) {
                seed = (seed + (seed ^ index) + 72) % 63;
                StatsDatabase_Impl.keyTable[index] = (char) seed;
            }
        }
        char[] charArray = new char[str.length()];
        char[] chars = str.toCharArray();
        for (int index = 0; index < str.length(); index++) {
            charArray[index] += (char) (chars[index] ^ StatsDatabase_Impl.keyTable[index]);
        }
        return new String(charArray);
    }

    public static void setDatabase(StatsDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static void initTracker(StatsDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List getCallbacksForOpen(StatsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreate(StatsDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final StatsDao getStatsDao() {
        if (this.statsDao != null) {
            return this.statsDao;
        }
        synchronized (this) {
            if (this.statsDao == null) {
                this.statsDao = new StatsDao2(this);
            }
            return this.statsDao;
        }
    }

    public static List getCallbacksForDrop(StatsDatabase_Impl impl) {
        return impl.mCallbacks;
    }
}
