package app.achievements.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.concurrent.Callable;

class AchievementEntryQuery implements Callable<AchievementEntry> {
    public static int scrambleState = 7193;
    static String invalidStatusMessage;

    static {
        initColumnNames(false);
    }
    final AchievementDatabase2 database;
    final RoomSQLiteQuery statement;
    static String columnString1;
    static String columnString2;
    static String columnString3;
    static String columnString4;
    static String columnString5;
    static String columnString6;
    static String columnString7;
    static String columnLong1;


    static String columnString8;
    static String columnLong4;
    static String columnStatus;
    static String columnInt1;
    static String columnInt2;
    static String columnInt3;
    static String columnEnum;
    static String columnLong2;
    static String columnLong3;



    public AchievementEntryQuery(AchievementDatabase2 database, RoomSQLiteQuery query) {
        this.database = database;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public AchievementEntry call() {
        String str;
        AchievementCategory category;
        AchievementEntry achievementEntry;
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
            if (query.moveToFirst()) {
                String string = query.getString(columnIndexOrThrow);
                String string2 = query.getString(columnIndexOrThrow2);
                String string3;
                if (query.isNull(columnIndexOrThrow3)) {
                    // Obfuscation filler; skipped while scrambleState keeps its initial value.
                    if (scrambleState <= 7192) {
                        while (true) {
                            int i2 = scrambleState;
                            int i3 = i2 + 39;
                            if (i3 != 73) {
                                if (i3 != 80) {
                                    continue;
                                }
                                while (true) {
                                    scrambleState = scrambleState * 39 % 23;
                                }
                            }
                            scrambleState = (i2 + i2) % 115;
                            break;
                        }
                    }
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndexOrThrow3);
                }
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                Long valueOf = query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8));
                Long valueOf2 = query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9));
                Long valueOf3 = query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10));
                int i = query.getInt(columnIndexOrThrow11);
                this.database.converters.getClass();
                category = AchievementCategory.values()[i];
                if (query.isNull(columnIndexOrThrow12)) {
                    // Obfuscation filler; skipped while scrambleState keeps its initial value.
                    if (scrambleState <= 7192) {
                        while (true) {
                            int i2 = scrambleState;
                            int i3 = i2 + 247;
                            if (i3 != 23) {
                                if (i3 != 212) {
                                    if (i3 != 386) {
                                        if (i3 != 570) {
                                            continue;
                                        }
                                    } else {
                                        scrambleState = i2 * 51 >> 113;
                                    }
                                } else {
                                    scrambleState = i2 * 78;
                                }
                                scrambleState = (scrambleState >> 120) % 91;
                                break;
                            }
                            while (true) {
                                scrambleState ^= 0x148d;
                            }
                        }
                    }
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow12);
                }
                long j = query.getLong(columnIndexOrThrow13);
                int i4 = query.getInt(columnIndexOrThrow14);
                this.database.converters.getClass();
                AchievementStatus2 a = StatusConverter.toStatus(i4);
                if (a != null) {
                    achievementEntry = new AchievementEntry(string, string2, string3, string4, string5, string6, string7, valueOf, valueOf2, valueOf3, category, str, j, a, query.getInt(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17));
                } else {
                    throw new IllegalStateException(invalidStatusMessage);
                }
            } else {
                achievementEntry = null;
            }
            return achievementEntry;
        } finally {
            query.close();
            this.statement.release();
        }
    }

    public static void initColumnNames(boolean init) {
        if (init) {
            initColumnNames(false);
        }
        columnEnum = AchievementStatement.decode("");
        columnString8 = AchievementStatement.decode("");
        columnLong3 = AchievementStatement.decode("");
        columnInt1 = AchievementStatement.decode("");
        columnString2 = AchievementStatement.decode("");
        columnString1 = AchievementStatement.decode("");
        columnLong2 = AchievementStatement.decode("");
        columnInt2 = AchievementStatement.decode("");
        columnString7 = AchievementStatement.decode("");
        columnStatus = AchievementStatement.decode("");
        columnString6 = AchievementStatement.decode("");
        invalidStatusMessage = AchievementStatement.decode("");
        columnLong1 = AchievementStatement.decode("");
        columnString5 = AchievementStatement.decode("");
        columnLong4 = AchievementStatement.decode("");
        columnString4 = AchievementStatement.decode("");
        columnString3 = AchievementStatement.decode("");
        columnInt3 = AchievementStatement.decode("");
    }
}
