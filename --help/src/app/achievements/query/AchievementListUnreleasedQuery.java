package app.achievements.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AchievementListUnreleasedQuery implements Callable<List<AchievementEntry>> {
    static String idColumn;
    
    static String progressColumn;

    static String imageUrlColumn;
    
    static String bannerUrlColumn;

    static String tagColumn;

    static String statusColumn;

    static String pointsColumn;

    static String sortOrderColumn;

    static String updatedAtColumn;

    static String createdAtColumn;

    static String missingStatusMessage;

    static String categoryColumn;

    static String descriptionColumn;

    static String linkColumn;

    static String requiredColumn;

    static String stepsColumn;

    static String iconUrlColumn;

    static String nameColumn;
    
    final AchievementDatabase2 database;
    
    final RoomSQLiteQuery query;

    public AchievementListUnreleasedQuery(AchievementDatabase2 achievementDatabase, RoomSQLiteQuery query) {
        database = achievementDatabase;
        this.query = query;
    }

    @Override
    public List<AchievementEntry> call() {
        ArrayList<AchievementEntry> arrayList;
        Cursor cursor = DBUtil.query(database.roomDatabase, query, false, null);
        try {
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.idColumn);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.nameColumn);
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.descriptionColumn);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.iconUrlColumn);
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.imageUrlColumn);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.bannerUrlColumn);
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.linkColumn);
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.pointsColumn);
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.createdAtColumn);
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.updatedAtColumn);
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.categoryColumn);
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.tagColumn);
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.progressColumn);
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.statusColumn);
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.stepsColumn);
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.requiredColumn);
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListUnreleasedQuery.sortOrderColumn);
            arrayList = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                String achievementId = cursor.getString(columnIndexOrThrow1);
                String achievementName = cursor.getString(columnIndexOrThrow2);
                String achievementDescription = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String achievementIconUrl = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String achievementImageUrl = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                String achievementBannerUrl = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String achievementUrl = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                Long achievementPointsValue = cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8));
                Long achievementCreatedAtValue = cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Long achievementUpdatedAtValue = cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10));
                int ordinal = cursor.getInt(columnIndexOrThrow11);
                
                AchievementCategory achievementCategory = AchievementCategory.values()[ordinal];
                String achievementTag = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                long achievementProgressValue = cursor.getLong(columnIndexOrThrow13);
                int statusOrdinal = cursor.getInt(columnIndexOrThrow14);
                
                AchievementStatus2 achievementStatus = StatusConverter.fromValue(statusOrdinal);
                if(achievementStatus == null) {
                    throw new IllegalStateException(AchievementListUnreleasedQuery.missingStatusMessage);
                }

                int steps = cursor.getInt(columnIndexOrThrow15);
                int required = cursor.getInt(columnIndexOrThrow16);
                int sortOrder = cursor.getInt(columnIndexOrThrow17);
                arrayList.add(new AchievementEntry(achievementId, achievementName, achievementDescription, achievementIconUrl, achievementImageUrl, achievementBannerUrl, achievementUrl, achievementPointsValue, achievementCreatedAtValue, achievementUpdatedAtValue, achievementCategory, achievementTag, achievementProgressValue, achievementStatus, steps, required, sortOrder));
            }
        }
        finally {
            cursor.close();
        }

        return arrayList;
    }

    public static void initColumnNames(boolean reinit) {
        if(reinit) {
            AchievementListUnreleasedQuery.initColumnNames(false);
        }
        
        missingStatusMessage = AchievementStatement.decode("");
        idColumn = AchievementStatement.decode("");
        iconUrlColumn = AchievementStatement.decode("");
        progressColumn = AchievementStatement.decode("");
        bannerUrlColumn = AchievementStatement.decode("");
        sortOrderColumn = AchievementStatement.decode("");
        linkColumn = AchievementStatement.decode("");
        createdAtColumn = AchievementStatement.decode("");
        updatedAtColumn = AchievementStatement.decode("");
        tagColumn = AchievementStatement.decode("");
        categoryColumn = AchievementStatement.decode("");
        statusColumn = AchievementStatement.decode("");
        pointsColumn = AchievementStatement.decode("");
        imageUrlColumn = AchievementStatement.decode("");
        descriptionColumn = AchievementStatement.decode("");
        nameColumn = AchievementStatement.decode("");
        stepsColumn = AchievementStatement.decode("");
        requiredColumn = AchievementStatement.decode("");
    }

    @Override 
    public void finalize() {
        this.query.release();
    }

    static {
        AchievementListUnreleasedQuery.initColumnNames(false);
    }
}
