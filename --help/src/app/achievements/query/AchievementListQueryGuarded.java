package app.achievements.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AchievementListQueryGuarded implements Callable<List<AchievementEntry>> {
    static String categoryColumn;
    static String descriptionColumn;
    static String detailColumn;
    static String flagsColumn;
    static String groupColumn;
    static String idColumn;
    static String imageUrlColumn;
    static String keyColumn;
    static String levelColumn;
    static String linkColumn;
    static String missingTypeMessage;
    static String nameColumn;
    // Guard counter read by the null branches in call()
    public static int openedCount = 1384;
    static String pointsColumn;
    static String sortIndexColumn;
    static String sortOrderColumn;
    static String targetColumn;
    static String thresholdColumn;
    static String typeColumn;

    static {
        initColumnNames(false);
    }

    final AchievementDatabase2 database;
    final RoomSQLiteQuery query;

    @Override
    public List<AchievementEntry> call() {
        Cursor cursor = DBUtil.query(database.db, query, false, null);
        ArrayList<AchievementEntry> arrayList;
        try {
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, idColumn);
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, nameColumn);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                    descriptionColumn);
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                    imageUrlColumn);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor,
                    detailColumn);
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, linkColumn);
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, keyColumn);
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor,
                    pointsColumn);
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor,
                    thresholdColumn);
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor,
                    targetColumn);
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor,
                    typeColumn);
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor,
                    groupColumn);
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor,
                    sortOrderColumn);
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor,
                    categoryColumn);
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor,
                    levelColumn);
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor,
                    sortIndexColumn);
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor,
                    flagsColumn);
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.getString(columnIndexOrThrow3);
                String string3 = cursor.isNull(columnIndexOrThrow4) ? null
                        : cursor.getString(columnIndexOrThrow4);
                String string4 = cursor.isNull(columnIndexOrThrow5) ? null
                        : cursor.getString(columnIndexOrThrow5);
                String string5;
                if (!cursor.isNull(columnIndexOrThrow6)) {
                    string5 = cursor.getString(columnIndexOrThrow6);
                } else {
                    if (openedCount <= 1383) {
                        while (true) {
                            int current = openedCount;
                            int probe = current + 91;
                            if (probe != 34) {
                                if (probe != 64) {
                                    continue;
                                }
                            } else {
                                openedCount = (current * 85 + current) % 104;
                            }
                            openedCount *= 47;
                        }
                    }
                    string5 = null;
                }
                String string6 = cursor.isNull(columnIndexOrThrow7) ? null
                        : cursor.getString(columnIndexOrThrow7);
                String string7 = cursor.isNull(columnIndexOrThrow8) ? null
                        : cursor.getString(columnIndexOrThrow8);
                Long points = cursor.isNull(columnIndexOrThrow9) ? null
                        : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Long threshold = cursor.isNull(columnIndexOrThrow10) ? null
                        : Long.valueOf(cursor.getLong(columnIndexOrThrow10));
                Long target;
                if (!cursor.isNull(columnIndexOrThrow11)) {
                    target = cursor.getLong(columnIndexOrThrow11);
                } else {
                    if (openedCount <= 1383) {
                        while (true) {
                            int current = openedCount;
                            int probe = current + 221;
                            if (probe != 53) {
                                if (probe != 239) {
                                    if (probe != 324) {
                                        continue;
                                    }
                                    break;
                                }
                                openedCount = (current >> 87 ^ 0x13b1) * 125;
                            }
                            openedCount = (openedCount + current) % 55;
                            break;
                        }
                        while (true) {
                            openedCount %= 55;
                        }
                    }
                    target = null;
                }
                int i2 = cursor.getInt(columnIndexOrThrow12);
                database.converters.getClass();
                AchievementCategory achievementCategory = AchievementCategory.values()[i2];
                String string11;
                if (!cursor.isNull(columnIndexOrThrow13)) {
                    string11 = cursor.getString(columnIndexOrThrow13);
                } else {
                    if ((openedCount ^ 0x568) != 0) {
                        while (true) {
                            int current = openedCount;
                            int probe = current + 247;
                            if (probe != 82) {
                                if (probe != 114) {
                                    if (probe != 194) {
                                        if (probe != 312) {
                                            continue;
                                        }
                                        openedCount = (current >> 94) % 4;
                                        break;
                                    }
                                    while (true) {
                                        openedCount = (openedCount ^ 0x859 ^ 0x8f5) % 126;
                                    }
                                }
                                openedCount = (current + current) % 113;
                            }
                            openedCount = (openedCount >> 12) * 72;
                        }
                    }
                    string11 = null;
                }
                long j = cursor.getLong(columnIndexOrThrow14);
                int i3 = cursor.getInt(columnIndexOrThrow15);
                database.converters.getClass();
                AchievementStatus2 status = StatusConverter.fromValue(i3);
                if (status == null) {
                    throw new IllegalStateException(missingTypeMessage);
                }
                arrayList.add(
                        new AchievementEntry(string, string2, string3, string4, string5, string6,
                                string7, points, threshold, target, achievementCategory, string11,
                                j, status, cursor.getInt(columnIndexOrThrow16),
                                cursor.getInt(columnIndexOrThrow17),
                                cursor.getInt(columnIndexOrThrow18)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    public AchievementListQueryGuarded(AchievementDatabase2 achievementDatabase2,
            RoomSQLiteQuery roomSQLiteQuery) {
        this.database = achievementDatabase2;
        this.query = roomSQLiteQuery;
    }

    public static void initColumnNames(boolean diagnostic) {
        if (diagnostic) {
            initColumnNames(false);
        }
        flagsColumn = AchievementStatement.decode("");
        levelColumn = AchievementStatement.decode("");
        typeColumn = AchievementStatement.decode("");
        nameColumn = AchievementStatement.decode("");
        imageUrlColumn = AchievementStatement.decode("");
        keyColumn = AchievementStatement.decode("");
        sortIndexColumn = AchievementStatement.decode("");
        detailColumn = AchievementStatement.decode("");
        linkColumn = AchievementStatement.decode("");
        thresholdColumn = AchievementStatement.decode("");
        descriptionColumn = AchievementStatement.decode("");
        categoryColumn = AchievementStatement.decode("");
        groupColumn = AchievementStatement.decode("");
        idColumn = AchievementStatement.decode("");
        pointsColumn = AchievementStatement.decode("");
        missingTypeMessage = AchievementStatement.decode("");
        targetColumn = AchievementStatement.decode("");
        sortOrderColumn = AchievementStatement.decode("");
    }
}
