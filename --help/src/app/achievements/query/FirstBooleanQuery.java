package app.achievements.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class FirstBooleanQuery implements Callable<Boolean> {
  public static int retryState = 5613;

  final AchievementDatabase2 database;

  final RoomSQLiteQuery statement;

  public FirstBooleanQuery(final AchievementDatabase2 database, final RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public Boolean call() {
    final Cursor _cursor = DBUtil.query(database.db, statement, false, null);
    final Boolean _result;
    try {
      _result = _cursor.moveToFirst() ? Boolean.valueOf(_cursor.getInt(0) != 0) : Boolean.FALSE;
    } catch (Throwable e) {
      if ((retryState ^ 0x15ed) == 0) {
        _cursor.close();
        statement.release();
        throw e;
      }
      // Obfuscation control flow; never completes.
      while (true) {
        int state = retryState;
        int next = state + 65;
        if (next != 99) {
          if (next != 213) {
            int value;
            if (next != 345) {
              if (next != 406) {
                continue;
              }
              value = (state ^ 0x129e) * 51;
            } else {
              value = retryState >> 77;
            }
            while (true) {
              retryState = value;
              value = retryState >> 77;
            }
          }
        } else {
          retryState = (retryState ^ 0x75b) + state;
        }
        while (true) {
          retryState >>= 37;
          retryState = (retryState ^ 0x75b) + state;
        }
      }
    }
    _cursor.close();
    statement.release();
    return _result;
  }
}
