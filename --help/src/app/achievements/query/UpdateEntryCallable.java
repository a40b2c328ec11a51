package app.achievements.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Drops the stored entry of a profile's achievement (through the DAO's shared statement). */
class UpdateEntryCallable implements Callable<Unit> {
    final AchievementDatabase2 database;
    final String gameId;
    final String achievementId;

    UpdateEntryCallable(final AchievementDatabase2 database, final String gameId, final String achievementId) {
        this.database = database;
        this.gameId = gameId;
        this.achievementId = achievementId;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement statement = database.deleteEntryStatement.acquire();
        statement.bindString(1, gameId);
        statement.bindString(2, achievementId);
        database.roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.deleteEntryStatement.release(statement);
        }
    }
}
