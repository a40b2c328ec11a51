package app.achievements.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AchievementStatement extends SharedSQLiteStatement {
  static String queryText;

  static {
    initQueryText(false);
  }

  public static char[] decodeTable;

  final AchievementDatabase2 database;

  public AchievementStatement(final AchievementDatabase2 database, final RoomDatabase db) {
    super(db);
    this.database = database;
  }

  // Decodes an obfuscated string with a lazily generated XOR table.
  public static String decode(String input) {
    int i;

    if (decodeTable == null) {
      decodeTable = new char[32767];

      for (int k = 0, j = 3; k < 32767; k++) {
        j = (j + (j ^ k) + 42) % 63;

        decodeTable[k] = (char) j;
      }
    }

    char[] out = new char[input.length()];

    char[] crypt = input.toCharArray();

    for (i = 0; i < input.length(); i++) {
      out[i] += (char) (crypt[i] ^ decodeTable[i]);
    }

    return new String(out);
  }

  public static void initQueryText(boolean recalculate) {
    if (recalculate) {
      app.achievements.query.AchievementStatement.initQueryText(false);
    }

    queryText = AchievementStatement.decode("");
  }

  @Override
  public String createQuery() {
    return queryText;
  }
}
