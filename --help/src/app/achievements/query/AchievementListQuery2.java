package app.achievements.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AchievementListQuery2 implements Callable<List<AchievementEntry>> {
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
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor,
                    linkColumn);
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
                String string5 = cursor.isNull(columnIndexOrThrow6) ? null
                        : cursor.getString(columnIndexOrThrow6);
                String string6 = cursor.isNull(columnIndexOrThrow7) ? null
                        : cursor.getString(columnIndexOrThrow7);
                String string7 = cursor.isNull(columnIndexOrThrow8) ? null
                        : cursor.getString(columnIndexOrThrow8);
                Long points = cursor.isNull(columnIndexOrThrow9) ? null
                        : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Long threshold = cursor.isNull(columnIndexOrThrow10) ? null
                        : Long.valueOf(cursor.getLong(columnIndexOrThrow10));
                Long target = cursor.isNull(columnIndexOrThrow11) ? null
                        : Long.valueOf(cursor.getLong(columnIndexOrThrow11));
                int i2 = cursor.getInt(columnIndexOrThrow12);
                database.converters.getClass();
                AchievementCategory achievementCategory = AchievementCategory.values()[i2];
                String string11 = cursor.isNull(columnIndexOrThrow13) ? null
                        : cursor.getString(columnIndexOrThrow13);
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

    public AchievementListQuery2(AchievementDatabase2 achievementDatabase2,
            RoomSQLiteQuery roomSQLiteQuery) {
        this.database = achievementDatabase2;
        this.query = roomSQLiteQuery;
    }

    public static void initColumnNames(boolean instance) {
        if (instance) {
            initColumnNames(false);
        }
        pointsColumn = AchievementStatement.decode("");
        thresholdColumn = AchievementStatement.decode("");
        imageUrlColumn = AchievementStatement.decode("");
        linkColumn = AchievementStatement.decode("");
        sortIndexColumn = AchievementStatement.decode("");
        detailColumn = AchievementStatement.decode("");
        levelColumn = AchievementStatement.decode("");
        descriptionColumn = AchievementStatement.decode("");
        idColumn = AchievementStatement.decode("");
        keyColumn = AchievementStatement.decode("");
        sortOrderColumn = AchievementStatement.decode("");
        missingTypeMessage = AchievementStatement.decode("");
        typeColumn = AchievementStatement.decode("");
        flagsColumn = AchievementStatement.decode("");
        targetColumn = AchievementStatement.decode("");
        groupColumn = AchievementStatement.decode("");
        categoryColumn = AchievementStatement.decode("");
        nameColumn = AchievementStatement.decode("");
    }
}
