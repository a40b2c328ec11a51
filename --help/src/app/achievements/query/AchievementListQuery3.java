package app.achievements.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AchievementListQuery3 implements Callable<List<AchievementEntry>> {
    static String nameColumn;
    static String bannerUrlColumn;
    static String progressColumn;

    static String missingStatusMessage;

    static String imageUrlColumn;

    static String linkColumn;

    static String requiredColumn;

    static String sortOrderColumn;

    static String descriptionColumn;

    static String iconUrlColumn;

    static String tagColumn;

    static String categoryColumn;

    static String stepsColumn;

    static String pointsColumn;

    static String statusColumn;

    static String idColumn;

    static String updatedAtColumn;

    static String createdAtColumn;

    final RoomSQLiteQuery query;
    final AchievementDatabase2 database;

    public AchievementListQuery3(AchievementDatabase2 achievementDatabase, RoomSQLiteQuery query) {
        database = achievementDatabase;
        this.query = query;
    }

    @Override
    public List<AchievementEntry> call() {
        Cursor cursor = DBUtil.query(database.roomDatabase, this.query, false, null);
        ArrayList<AchievementEntry> entries;
        try {
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, idColumn);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, nameColumn);
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, descriptionColumn);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, iconUrlColumn);
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, imageUrlColumn);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, bannerUrlColumn);
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, linkColumn);
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, pointsColumn);
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, createdAtColumn);
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, updatedAtColumn);
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, categoryColumn);
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, tagColumn);
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, progressColumn);
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, statusColumn);
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, stepsColumn);
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, requiredColumn);
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, sortOrderColumn);
            entries = new ArrayList<AchievementEntry>(cursor.getCount());
            while (cursor.moveToNext()) {
                String achievementId = cursor.getString(columnIndexOrThrow1);
                String achievementName = cursor.getString(columnIndexOrThrow2);
                String achievementDescription = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String achievementIconUrl = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String achievementImageUrl = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                String achievementBannerUrl = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String achievementUrl = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);

                Long achievementPointsValue;
                if (cursor.isNull(columnIndexOrThrow8)) {
                    achievementPointsValue = null;
                } else {
                    achievementPointsValue = cursor.getLong(columnIndexOrThrow8);
                }
                Long achievementCreatedAtValue;
                if (cursor.isNull(columnIndexOrThrow9)) {
                    achievementCreatedAtValue = null;
                } else {
                    achievementCreatedAtValue = cursor.getLong(columnIndexOrThrow9);
                }
                Long achievementUpdatedAtValue;
                if (cursor.isNull(columnIndexOrThrow10)) {
                    achievementUpdatedAtValue = null;
                } else {
                    achievementUpdatedAtValue = cursor.getLong(columnIndexOrThrow10);
                }
                int ordinal = cursor.getInt(columnIndexOrThrow11);
                AchievementCategory achievementCategory = AchievementCategory.values()[ordinal];
                String achievementTag = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                long achievementProgressValue = cursor.getLong(columnIndexOrThrow13);
                int statusOrdinal = cursor.getInt(columnIndexOrThrow14);
                AchievementStatus2 achievementStatus = StatusConverter.fromValue(statusOrdinal);
                if (achievementStatus == null) {
                    throw new IllegalStateException(missingStatusMessage);
                }
                int steps = cursor.getInt(columnIndexOrThrow15);
                int required = cursor.getInt(columnIndexOrThrow16);
                int sortOrder = cursor.getInt(columnIndexOrThrow17);
                entries.add(new AchievementEntry(achievementId, achievementName, achievementDescription, achievementIconUrl, achievementImageUrl, achievementBannerUrl, achievementUrl, achievementPointsValue, achievementCreatedAtValue, achievementUpdatedAtValue, achievementCategory, achievementTag, achievementProgressValue, achievementStatus, steps, required, sortOrder));
            }
        } finally {
            cursor.close();
            this.query.release();
        }
        return entries;
    }

    public static void initColumnNames(boolean reinit) {
        if(reinit) {
            AchievementListQuery3.initColumnNames(false);
        }

        createdAtColumn = AchievementStatement.decode("");
        idColumn = AchievementStatement.decode("");
        descriptionColumn = AchievementStatement.decode("");
        bannerUrlColumn = AchievementStatement.decode("");
        sortOrderColumn = AchievementStatement.decode("");
        progressColumn = AchievementStatement.decode("");
        pointsColumn = AchievementStatement.decode("");
        linkColumn = AchievementStatement.decode("");
        updatedAtColumn = AchievementStatement.decode("");
        categoryColumn = AchievementStatement.decode("");
        iconUrlColumn = AchievementStatement.decode("");
        tagColumn = AchievementStatement.decode("");
        stepsColumn = AchievementStatement.decode("");
        nameColumn = AchievementStatement.decode("");
        missingStatusMessage = AchievementStatement.decode("");
        imageUrlColumn = AchievementStatement.decode("");
        requiredColumn = AchievementStatement.decode("");
        statusColumn = AchievementStatement.decode("");
    }

    static {
        initColumnNames(false);
    }
}
