package app.achievements.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AchievementListQuery implements Callable<List<AchievementEntry>> {
    public static int scrambleSeed = 1786;
    final AchievementDatabase2 database;
    final RoomSQLiteQuery statement;
    static String columnString1;

    static {
        initColumnNames(false);
    }

    static String columnString2;
    static String columnInt1;
    static String columnEnum;


    static String columnString3;
    static String columnLong1;
    static String columnString6;
    static String columnString7;
    static String columnString8;
    static String columnLong2;
    static String columnString4;
    static String columnLong3;
    static String invalidStatusMessage;

    static String columnString5;
    static String columnStatus;
    static String columnInt2;

    static String columnLong4;

    static String columnInt3;



    public AchievementListQuery(AchievementDatabase2 database, RoomSQLiteQuery query) {
        this.database = database;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public List<AchievementEntry> call() {
        final Cursor query = DBUtil.query(this.database.roomDatabase, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, columnString1);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, columnString2);
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, columnString3);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, columnString4);
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, columnString5);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, columnString6);
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, columnString7);
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, columnLong1);
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, columnLong2);
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, columnLong3);
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, columnEnum);
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, columnString8);
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, columnLong4);
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, columnStatus);
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, columnInt1);
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, columnInt2);
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, columnInt3);
            ArrayList<AchievementEntry> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String string = query.getString(columnIndexOrThrow);
                String string2 = query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string7;
                if (query.isNull(columnIndexOrThrow7)) {
                    // Obfuscation filler; skipped while scrambleSeed keeps its initial value.
                    if ((scrambleSeed ^ 0x6fa) != 0) {
                        while (true) {
                            int i4 = scrambleSeed;
                            int i5 = i4 + 143;
                            if (i5 != 41) {
                                if (i5 != 187) {
                                    continue;
                                }
                                while (true) {
                                    scrambleSeed ^= 0x9c0;
                                }
                            }
                            scrambleSeed = (i4 >> 110) + i4;
                        }
                    }
                    string7 = null;
                } else {
                    string7 = query.getString(columnIndexOrThrow7);
                }
                Long valueOf = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                Long valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9));
                Long valueOf3 = query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10));
                int i3 = query.getInt(columnIndexOrThrow11);
                this.database.converters.getClass();
                AchievementCategory achievementCategory = AchievementCategory.values()[i3];
                String string8;
                if (query.isNull(columnIndexOrThrow12)) {
                    string8 = null;
                } else {
                    string8 = query.getString(columnIndexOrThrow12);
                }
                long j = query.getLong(columnIndexOrThrow13);
                int i6 = query.getInt(columnIndexOrThrow14);
                this.database.converters.getClass();
                AchievementStatus2 a2 = StatusConverter.toStatus(i6);
                if (a2 != null) {
                    arrayList.add(new AchievementEntry(string, string2, string3, string4, string5, string6, string7, valueOf, valueOf2, valueOf3, achievementCategory, string8, j, a2, query.getInt(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17)));
                } else {
                    throw new IllegalStateException(invalidStatusMessage);
                }
            }
            return arrayList;
        } finally {
            query.close();
            this.statement.release();
        }
    }

    public static void initColumnNames(boolean init) {
        if (init) {
            initColumnNames(false);
        }
        columnLong1 = AchievementStatement.decode("");
        columnString6 = AchievementStatement.decode("");
        columnString1 = AchievementStatement.decode("");
        columnLong3 = AchievementStatement.decode("");
        columnString8 = AchievementStatement.decode("");
        columnInt2 = AchievementStatement.decode("");
        columnStatus = AchievementStatement.decode("");
        columnString5 = AchievementStatement.decode("");
        columnLong4 = AchievementStatement.decode("");
        columnInt3 = AchievementStatement.decode("");
        columnString7 = AchievementStatement.decode("");
        columnString4 = AchievementStatement.decode("");
        invalidStatusMessage = AchievementStatement.decode("");
        columnString2 = AchievementStatement.decode("");
        columnInt1 = AchievementStatement.decode("");
        columnString3 = AchievementStatement.decode("");
        columnLong2 = AchievementStatement.decode("");
        columnEnum = AchievementStatement.decode("");
    }
}
