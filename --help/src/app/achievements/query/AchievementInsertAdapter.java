package app.achievements.query;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.games.progression.achievements.db.AchievementEntry;

/** Room's insertion adapter of {@link AchievementEntry}: an entry replaces the stored one of its keys. */
final class AchievementInsertAdapter extends EntityInsertionAdapter<AchievementEntry> {
    static String insertSql = AchievementStatement.decode("");

    AchievementInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return insertSql;
    }

    @Override
    protected void bind(final SupportSQLiteStatement statement, final AchievementEntry entry) {
        statement.bindString(1, entry.getId());
        statement.bindString(2, entry.getKey());
        bindText(statement, 3, entry.getDescription());
        bindText(statement, 4, entry.getImageUrl());
        bindText(statement, 5, entry.getUnlockedText());
        bindText(statement, 6, entry.getLockedText());
        bindText(statement, 7, entry.getTag());
        bindNumber(statement, 8, entry.getStartTime());
        bindNumber(statement, 9, entry.getEndTime());
        bindNumber(statement, 10, entry.getProgress());
        statement.bindLong(11, entry.getCategory().ordinal());
        bindText(statement, 12, entry.getLabel());
        statement.bindLong(13, entry.getValue());
        statement.bindLong(14, entry.getStatus().getCode());
        statement.bindLong(15, entry.getRank());
        statement.bindLong(16, entry.getRewardCount());
        statement.bindLong(17, entry.getLevel());
    }

    private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindNumber(final SupportSQLiteStatement statement, final int index, final Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
