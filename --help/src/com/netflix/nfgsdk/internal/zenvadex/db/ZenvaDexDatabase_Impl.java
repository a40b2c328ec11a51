package com.netflix.nfgsdk.internal.zenvadex.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import zenvadex.HeaderData;
import app.zenvadex.Migration1To2;
import app.zenvadex.SlotDao;

public final class ZenvaDexDatabase_Impl extends ZenvaDexDatabase {
    static String tableName;
    static String identityHash;
    static String legacyIdentityHash;
    public volatile SlotDao zenvaDexDao;

    static {
        initStrings(false);
    }

    // Accessors for the open helper delegate.
    public static List getDropCallbacks(ZenvaDexDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCreateCallbacks(ZenvaDexDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbacks(ZenvaDexDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(ZenvaDexDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static void initInvalidationTracker(ZenvaDexDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, tableName);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper db = new RoomOpenHelper(configuration,
                new ZenvaDexDbCallback(this, 2), identityHash, legacyIdentityHash);
        SupportSQLiteOpenHelper.Configuration sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(db)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqLiteConfig);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        List migrationsList = new ArrayList();
        migrationsList.add(new Migration1To2());
        return migrationsList;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(HeaderData.class, Collections.emptyList());
        return map;
    }

    @Override
    public final HeaderData getZenvaDexDao() {
        if (zenvaDexDao != null) {
            return zenvaDexDao;
        } else {
            synchronized (this) {
                if (zenvaDexDao == null) {
                    zenvaDexDao = new SlotDao(this);
                }
                return zenvaDexDao;
            }
        }
    }

    private volatile NetworkError slotDao;

    @Override
    public final NetworkError NetworkError() {
        if (slotDao == null) {
            synchronized (this) {
                if (slotDao == null) {
                    slotDao = new AuthFailureError(this);
                }
            }
        }
        return slotDao;
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        identityHash = ZenvaDexDbCallback.decodeString("");
        tableName = ZenvaDexDbCallback.decodeString("");
        deleteAllSql = ZenvaDexDbCallback.decodeString("");
        pragmaSql = ZenvaDexDbCallback.decodeString("");
        resetSql = ZenvaDexDbCallback.decodeString("");
        legacyIdentityHash = ZenvaDexDbCallback.decodeString("");
    }

    static String deleteAllSql;
    static String pragmaSql;
    static String resetSql;

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase delegate = getOpenHelper().getWritableDatabase();

        try {
            beginTransaction();
            delegate.execSQL(deleteAllSql);
            setTransactionSuccessful();
        } finally {
            endTransaction();
            delegate.query(pragmaSql).close();
            if (!delegate.inTransaction()) {
                delegate.execSQL(resetSql);
            }
        }
    }
}
