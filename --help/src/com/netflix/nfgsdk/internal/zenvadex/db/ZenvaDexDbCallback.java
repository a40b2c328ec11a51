package com.netflix.nfgsdk.internal.zenvadex.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class ZenvaDexDbCallback extends RoomOpenHelper.Delegate {
    static String dropTableSql;
    static String createTableSql1;
    static String createTableSql2;
    static String createTableSql3;
    final ZenvaDexDatabase_Impl database;

    public ZenvaDexDbCallback(ZenvaDexDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        columnType = decodeString("");
        firstColumnName = decodeString("");
        fifthColumnName = decodeString("");
        secondColumnName = decodeString("");
        seventhColumnName = decodeString("");
        createTableSql1 = decodeString("");
        createTableSql2 = decodeString("");
        fourthColumnName = decodeString("");
        sixthColumnName = decodeString("");
        tableName = decodeString("");
        dropTableSql = decodeString("");
        createTableSql3 = decodeString("");
        fourthColumnType = decodeString("");
        thirdColumnName = decodeString("");
    }

    static {
        initStrings(false);
    }

    public static char[] decodeTable;

    // XORs each char with a lazily generated key table.
    public static String decodeString(String encoded) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int lastChar = 3;
            for (int i = 0; i < 32767; i++) {
                lastChar = (lastChar + (lastChar ^ i) + 46) % 63;
                decodeTable[i] = (char) lastChar;
            }
        }

        char[] decodedChars = new char[encoded.length()];
        char[] encodedChars = encoded.toCharArray();

        for (int i = 0; i < encoded.length(); i++) {
            decodedChars[i] += (char) (encodedChars[i] ^ decodeTable[i]);
        }

        return new String(decodedChars);
    }

    static String columnType;

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        database.execSQL(createTableSql1);
        database.execSQL(createTableSql2);
        database.execSQL(createTableSql3);
    }


    static String fourthColumnType;

    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL(dropTableSql);
        List<RoomDatabase.Callback> list = ZenvaDexDatabase_Impl.getDropCallbacks(this.database);

        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onDestructiveMigration(database);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        List<RoomDatabase.Callback> list = ZenvaDexDatabase_Impl.getCreateCallbacks(this.database);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onCreate(database);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        ZenvaDexDatabase_Impl.setDatabase(this.database, database);
        ZenvaDexDatabase_Impl.initInvalidationTracker(this.database, database);
        List<RoomDatabase.Callback> list = ZenvaDexDatabase_Impl.getOpenCallbacks(this.database);
        if (list != null) {
            for (RoomDatabase.Callback callback : list) {
                callback.onOpen(database);
            }
        }
    }

    static String sixthColumnName;

    @Override
    public void onPreMigrate(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }


    static String tableName;
    static String secondColumnName;
    static String fifthColumnName;
    static String thirdColumnName;


    static String fourthColumnName;
    static String seventhColumnName;
    static String firstColumnName;

    @Override
    public void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        HashMap<String, TableInfo.Column> columnsMap = new HashMap(7);
        TableInfo.Column column1 = new TableInfo.Column(firstColumnName, columnType, true, 1, null, TableInfo.CREATED_FROM_ENTITY);
        columnsMap.put(firstColumnName, column1);
        TableInfo.Column column2 = new TableInfo.Column(secondColumnName, columnType, true, 2, null, TableInfo.CREATED_FROM_ENTITY);
        columnsMap.put(secondColumnName, column2);
        TableInfo.Column column3 = new TableInfo.Column(thirdColumnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
        columnsMap.put(thirdColumnName, column3);
        TableInfo.Column column4 = new TableInfo.Column(fourthColumnName, fourthColumnType, true, 3, null, TableInfo.CREATED_FROM_ENTITY);
        columnsMap.put(fourthColumnName, column4);
        TableInfo.Column column5 = new TableInfo.Column(fifthColumnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
        columnsMap.put(fifthColumnName, column5);
        TableInfo.Column column6 = new TableInfo.Column(sixthColumnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
        columnsMap.put(sixthColumnName, column6);
        TableInfo.Column column7 = new TableInfo.Column(seventhColumnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY);
        columnsMap.put(seventhColumnName, column7);

        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet(0);
        HashSet<TableInfo.Index> indexes = new HashSet(0);
        TableInfo expectedTableInfo = new TableInfo(tableName, columnsMap, foreignKeys, indexes);
        TableInfo actualTableInfo = TableInfo.read(database, tableName);

        if (!expectedTableInfo.equals(actualTableInfo)) {
            return new RoomOpenHelper.ValidationResult(false, ("" + expectedTableInfo + "" + actualTableInfo));
        } else {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
