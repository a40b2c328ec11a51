package com.netflix.games.progression.achievements.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

class AchievementDatabaseCallback extends RoomOpenHelper.Delegate {
    static String pointsColumn;
    static String noteColumn;
    static String iconColumn;
    static String imageColumn;
    static String categoryColumn;
    static String achievementTableName;
    static String statusColumn;
    static String nameColumn;
    static String unlockedAtColumn;
    static String descriptionColumn;
    static String achievementIdColumn;
    static String createIndexSql;
    static String textType;
    static String integerType;
    static String lastUpdatedColumn;
    static String ownerKeyColumn;
    static String titleColumn;
    static String createTriggerSql;
    static String codeColumn;
    static String profileIdColumn;
    static String dropTableSql;
    static String levelColumn;
    static String progressColumn;
    final AchievementDatabase_Impl achievementDatabase;

    static {
        AchievementEntry.decodeSeed = 2653;
        initSqlStrings(false);
    }

    public static void initSqlStrings(boolean j) {
        if (j) {
            initSqlStrings(false);
        }
        AchievementDatabaseCallback.noteColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.titleColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.statusColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.ownerKeyColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.dropTableSql = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.profileIdColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.lastUpdatedColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.nameColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.descriptionColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.textType = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.progressColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.achievementIdColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.unlockedAtColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.pointsColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.achievementTableName = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.createTriggerSql = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.integerType = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.iconColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.levelColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.codeColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.imageColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.categoryColumn = AchievementEntry.decodeString("");
        AchievementDatabaseCallback.createIndexSql = AchievementEntry.decodeString("");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("");
        supportSQLiteDatabase.execSQL(AchievementDatabaseCallback.createTriggerSql);
        supportSQLiteDatabase.execSQL(AchievementDatabaseCallback.createIndexSql);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL(AchievementDatabaseCallback.dropTableSql);
        List callbacks = AchievementDatabase_Impl.getCallbacksForDrop(this.achievementDatabase);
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

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List callbacks = AchievementDatabase_Impl.getCallbacksForCreate(this.achievementDatabase);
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

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        AchievementDatabase_Impl.setDatabase(this.achievementDatabase, supportSQLiteDatabase);
        AchievementDatabase_Impl.initTracker(this.achievementDatabase, supportSQLiteDatabase);
        List callbacks = AchievementDatabase_Impl.getCallbacksForOpen(this.achievementDatabase);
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

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPostMigrate(SupportSQLiteDatabase nextVar) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(17);
        TableInfo.Column column2 = new TableInfo.Column(AchievementDatabaseCallback.profileIdColumn, AchievementDatabaseCallback.textType, true, 1, null, 1);
        hashMap.put(AchievementDatabaseCallback.profileIdColumn, column2);
        TableInfo.Column column3 = new TableInfo.Column(AchievementDatabaseCallback.ownerKeyColumn, AchievementDatabaseCallback.textType, true, 2, null, 1);
        hashMap.put(AchievementDatabaseCallback.ownerKeyColumn, column3);
        TableInfo.Column column4 = new TableInfo.Column(AchievementDatabaseCallback.imageColumn, AchievementDatabaseCallback.textType, false, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.imageColumn, column4);
        TableInfo.Column column5 = new TableInfo.Column(AchievementDatabaseCallback.nameColumn, AchievementDatabaseCallback.textType, false, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.nameColumn, column5);
        TableInfo.Column column6 = new TableInfo.Column(AchievementDatabaseCallback.categoryColumn, AchievementDatabaseCallback.textType, false, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.categoryColumn, column6);
        TableInfo.Column column7 = new TableInfo.Column(AchievementDatabaseCallback.codeColumn, AchievementDatabaseCallback.textType, false, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.codeColumn, column7);
        TableInfo.Column column8 = new TableInfo.Column(AchievementDatabaseCallback.descriptionColumn, AchievementDatabaseCallback.textType, false, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.descriptionColumn, column8);
        TableInfo.Column column9 = new TableInfo.Column(AchievementDatabaseCallback.levelColumn, AchievementDatabaseCallback.integerType, false, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.levelColumn, column9);
        TableInfo.Column column10 = new TableInfo.Column(AchievementDatabaseCallback.statusColumn, AchievementDatabaseCallback.integerType, false, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.statusColumn, column10);
        TableInfo.Column column11 = new TableInfo.Column(AchievementDatabaseCallback.iconColumn, AchievementDatabaseCallback.integerType, false, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.iconColumn, column11);
        TableInfo.Column column12 = new TableInfo.Column(AchievementDatabaseCallback.achievementIdColumn, AchievementDatabaseCallback.integerType, true, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.achievementIdColumn, column12);
        TableInfo.Column column13 = new TableInfo.Column(AchievementDatabaseCallback.unlockedAtColumn, AchievementDatabaseCallback.textType, false, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.unlockedAtColumn, column13);
        TableInfo.Column column14 = new TableInfo.Column(AchievementDatabaseCallback.progressColumn, AchievementDatabaseCallback.integerType, true, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.progressColumn, column14);
        TableInfo.Column column15 = new TableInfo.Column(AchievementDatabaseCallback.titleColumn, AchievementDatabaseCallback.integerType, true, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.titleColumn, column15);
        TableInfo.Column column16 = new TableInfo.Column(AchievementDatabaseCallback.pointsColumn, AchievementDatabaseCallback.integerType, true, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.pointsColumn, column16);
        TableInfo.Column column17 = new TableInfo.Column(AchievementDatabaseCallback.lastUpdatedColumn, AchievementDatabaseCallback.integerType, true, 0, null, 1);
        hashMap.put(AchievementDatabaseCallback.lastUpdatedColumn, column17);
        TableInfo.Column column18 = new TableInfo.Column(AchievementDatabaseCallback.noteColumn, AchievementDatabaseCallback.integerType, true, 0, "", 1);
        hashMap.put(AchievementDatabaseCallback.noteColumn, column18);
        TableInfo tableInfo = new TableInfo(AchievementDatabaseCallback.achievementTableName, hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(supportSQLiteDatabase, AchievementDatabaseCallback.achievementTableName);
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "" + tableInfo + "" + read);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    public AchievementDatabaseCallback(AchievementDatabase_Impl impl, int j) {
        super(j);
        this.achievementDatabase = impl;
    }
}
