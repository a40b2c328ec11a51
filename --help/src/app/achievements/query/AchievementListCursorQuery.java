package app.achievements.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AchievementListCursorQuery implements Callable<List<AchievementEntry>> {
    public static int controlState = 7533;

    static String requiredColumn;

    static String updatedAtColumn;

    static String imageUrlColumn;

    static String sortOrderColumn;

    static String createdAtColumn;

    static String iconUrlColumn;

    static String statusColumn;

    static String missingStatusMessage;

    static String nameColumn;

    static String stepsColumn;

    static String categoryColumn;

    static String pointsColumn;

    static String descriptionColumn;

    static String linkColumn;

    static String tagColumn;

    static String idColumn;

    static String bannerUrlColumn;

    static String progressColumn;

    final AchievementDatabase2 database;

    final RoomSQLiteQuery query;

    public AchievementListCursorQuery(AchievementDatabase2 achievementDatabase, RoomSQLiteQuery query) {
        this.database = achievementDatabase;
        this.query = query;
    }

    @Override 
    public List<AchievementEntry> call() {
        Cursor cursor = DBUtil.query(this.database.roomDatabase, this.query, false, null);
        try {
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.idColumn);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.nameColumn);
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.descriptionColumn);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.iconUrlColumn);
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.imageUrlColumn);
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.bannerUrlColumn);
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.linkColumn);
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.pointsColumn);
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.createdAtColumn);
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.updatedAtColumn);
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.categoryColumn);
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.tagColumn);
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.progressColumn);
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.statusColumn);
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.stepsColumn);
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.requiredColumn);
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, AchievementListCursorQuery.sortOrderColumn);
            ArrayList<AchievementEntry> arrayList = new ArrayList<>(cursor.getCount());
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
                    throw new IllegalStateException(AchievementListCursorQuery.missingStatusMessage);
                }
                int steps = cursor.getInt(columnIndexOrThrow15);
                int required = cursor.getInt(columnIndexOrThrow16);
                int sortOrder = cursor.getInt(columnIndexOrThrow17);
                arrayList.add(new AchievementEntry(achievementId, achievementName, achievementDescription, achievementIconUrl, achievementImageUrl, achievementBannerUrl, achievementUrl, achievementPointsValue, achievementCreatedAtValue, achievementUpdatedAtValue, achievementCategory, achievementTag, achievementProgressValue, achievementStatus, steps, required, sortOrder));

                // Entered only once controlState no longer holds its initial value.
                if((controlState ^ 0x1d6d) != 0) {
                    while(true) {
                        int state = controlState;
                        int shifted = state + 273;
                        if(shifted != 39) {
                            if(shifted != 58) {
                                if(shifted == 232) {
                                    break;
                                }
                                if(shifted != 293) {
                                    continue;
                                }
                                controlState %= 13;
                            }
                            while(true) {
                                controlState = (controlState + state) % 47 % 106;
                                controlState %= 13;
                            }
                        }
                        controlState = (state >> 67) + state;
                        break;
                    }
                    while(true) {
                        controlState *= 115;
                    }
                }
            }
            return arrayList;
        }
        finally {
            cursor.close();
        }
    }

    static {
        AchievementListCursorQuery.initColumnNames(false);
    }

    public static void initColumnNames(boolean reinit) {
        if(reinit) {
            AchievementListCursorQuery.initColumnNames(false);
        }

        stepsColumn = AchievementStatement.decode("");
        idColumn = AchievementStatement.decode("");
        statusColumn = AchievementStatement.decode("");
        progressColumn = AchievementStatement.decode("");
        imageUrlColumn = AchievementStatement.decode("");
        createdAtColumn = AchievementStatement.decode("");
        descriptionColumn = AchievementStatement.decode("");
        updatedAtColumn = AchievementStatement.decode("");
        pointsColumn = AchievementStatement.decode("");
        bannerUrlColumn = AchievementStatement.decode("");
        requiredColumn = AchievementStatement.decode("");
        linkColumn = AchievementStatement.decode("");
        missingStatusMessage = AchievementStatement.decode("");
        iconUrlColumn = AchievementStatement.decode("");
        sortOrderColumn = AchievementStatement.decode("");
        nameColumn = AchievementStatement.decode("");
        categoryColumn = AchievementStatement.decode("");
        tagColumn = AchievementStatement.decode("");
    }

    @Override 
    public void finalize() {
        this.query.release();
    }

}
