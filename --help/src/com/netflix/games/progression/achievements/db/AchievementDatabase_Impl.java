package com.netflix.games.progression.achievements.db;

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

import app.achievements.query.AchievementDao;
import app.achievements.query.AchievementDatabase2;

/** Room's form of {@link AchievementDatabase}: one table, its schema in {@link AchievementDatabaseCallback}. */
public final class AchievementDatabase_Impl extends AchievementDatabase {
    public volatile AchievementDatabase2 achievementDao;

    static String identityHash;
    static String legacyIdentityHash;
    static String clearTablesSql;
    static String checkpointSql;
    static String vacuumSql;

    static {
        initSqlStrings(false);
    }

    public static void initSqlStrings(boolean j) {
        if (j) {
            initSqlStrings(false);
        }
        identityHash = AchievementEntry.decodeString("");
        legacyIdentityHash = AchievementEntry.decodeString("");
        clearTablesSql = AchievementEntry.decodeString("");
        checkpointSql = AchievementEntry.decodeString("");
        vacuumSql = AchievementEntry.decodeString("");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new AchievementDatabaseCallback(this, 2),
                identityHash, legacyIdentityHash);
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, AchievementDatabaseCallback.achievementTableName);
    }

    @Override
    public final void clearAllTables() {
        this.assertNotMainThread();
        SupportSQLiteDatabase db = this.getOpenHelper().getWritableDatabase();
        try {
            this.beginTransaction();
            db.execSQL(clearTablesSql);
            this.setTransactionSuccessful();
        } finally {
            this.endTransaction();
            Cursor query = db.query(checkpointSql);
            query.close();
            if (!db.inTransaction()) {
                db.execSQL(vacuumSql);
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        typeConvertersMap.put(AchievementDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public final AchievementDao achievementDao() {
        if (this.achievementDao != null) {
            return this.achievementDao;
        }
        synchronized (this) {
            if (this.achievementDao == null) {
                this.achievementDao = new AchievementDatabase2(this);
            }
            return this.achievementDao;
        }
    }

    public static void setDatabase(AchievementDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static void initTracker(AchievementDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    public static List getCallbacksForOpen(AchievementDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreate(AchievementDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForDrop(AchievementDatabase_Impl impl) {
        return impl.mCallbacks;
    }
}
