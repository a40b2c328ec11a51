package app.achievements.query;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
  static String migrationSql;

  static {
    initMigrationSql(false);
  }

  public Migration1To2() {
    super(1, 2);
  }

  public static void initMigrationSql(boolean recalculate) {
    if (recalculate) {
      app.achievements.query.Migration1To2.initMigrationSql(false);
    }

    migrationSql = AchievementStatement.decode("");
  }

  @Override
  final public void migrate(final SupportSQLiteDatabase database) {
    database.execSQL(migrationSql);
  }
}
