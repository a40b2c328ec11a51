package app.achievements.query;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Stores the entries in one transaction, each replacing the stored one of its keys. */
class InsertEntriesCallable implements Callable<Unit> {
    final AchievementDatabase2 database;
    final AchievementEntry[] entries;

    InsertEntriesCallable(final AchievementDatabase2 database, final AchievementEntry[] entries) {
        this.database = database;
        this.entries = entries;
    }

    @Override
    public Unit call() {
        database.roomDatabase.beginTransaction();
        try {
            database.insertAdapter.insert(entries);
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
        }
    }
}
