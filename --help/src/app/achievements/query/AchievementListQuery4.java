package app.achievements.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AchievementListQuery4 implements Callable<List<AchievementEntry>> {
  static String columnName0;

  static String columnName1;

  static String columnName10;

  static String columnName11;

  static String columnName12;

  static String columnName13;

  static String columnName14;

  static String columnName15;

  static String columnName16;

  static String columnName2;

  static String columnName3;

  static String columnName4;

  static String columnName5;

  static String columnName6;

  static String columnName7;

  static String columnName8;

  static String columnName9;

  static String nullStatusMessage;

  static {
    initStrings(false);
  }

  final AchievementDatabase2 database;

  final RoomSQLiteQuery statement;

  @Override
  public List<AchievementEntry> call() {
    final Cursor _cursor = DBUtil.query(database.db, statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, columnName0);
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, columnName1);
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, columnName2);
      final int _cursorIndexOfUnlockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, columnName3);
      final int _cursorIndexOfLockedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, columnName4);
      final int _cursorIndexOfUnlockedText = CursorUtil.getColumnIndexOrThrow(_cursor, columnName5);
      final int _cursorIndexOfLockedText = CursorUtil.getColumnIndexOrThrow(_cursor, columnName6);
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, columnName7);
      final int _cursorIndexOfNumSteps = CursorUtil.getColumnIndexOrThrow(_cursor, columnName8);
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, columnName9);
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, columnName10);
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, columnName11);
      final int _cursorIndexOfExpirationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, columnName12);
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, columnName13);
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, columnName14);
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, columnName15);
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, columnName16);
      final List<AchievementEntry> _result = new ArrayList<AchievementEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AchievementEntry _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpUnlockedIconUrl;
        if (_cursor.isNull(_cursorIndexOfUnlockedIconUrl)) {
          _tmpUnlockedIconUrl = null;
        } else {
          _tmpUnlockedIconUrl = _cursor.getString(_cursorIndexOfUnlockedIconUrl);
        }
        final String _tmpLockedIconUrl;
        if (_cursor.isNull(_cursorIndexOfLockedIconUrl)) {
          _tmpLockedIconUrl = null;
        } else {
          _tmpLockedIconUrl = _cursor.getString(_cursorIndexOfLockedIconUrl);
        }
        final String _tmpUnlockedText;
        if (_cursor.isNull(_cursorIndexOfUnlockedText)) {
          _tmpUnlockedText = null;
        } else {
          _tmpUnlockedText = _cursor.getString(_cursorIndexOfUnlockedText);
        }
        final String _tmpLockedText;
        if (_cursor.isNull(_cursorIndexOfLockedText)) {
          _tmpLockedText = null;
        } else {
          _tmpLockedText = _cursor.getString(_cursorIndexOfLockedText);
        }
        final Long _tmpTarget;
        if (_cursor.isNull(_cursorIndexOfTarget)) {
          _tmpTarget = null;
        } else {
          _tmpTarget = _cursor.getLong(_cursorIndexOfTarget);
        }
        final Long _tmpNumSteps;
        if (_cursor.isNull(_cursorIndexOfNumSteps)) {
          _tmpNumSteps = null;
        } else {
          _tmpNumSteps = _cursor.getLong(_cursorIndexOfNumSteps);
        }
        final Long _tmpSequenceNumber;
        if (_cursor.isNull(_cursorIndexOfSequenceNumber)) {
          _tmpSequenceNumber = null;
        } else {
          _tmpSequenceNumber = _cursor.getLong(_cursorIndexOfSequenceNumber);
        }
        final AchievementCategory _tmpCategory;
        final int _tmp = _cursor.getInt(_cursorIndexOfCategory);
        AchievementListQuery4.this.database.converters.getClass();
        _tmpCategory = AchievementCategory.values()[_tmp];
        final String _tmpRewardType;
        if (_cursor.isNull(_cursorIndexOfRewardType)) {
          _tmpRewardType = null;
        } else {
          _tmpRewardType = _cursor.getString(_cursorIndexOfRewardType);
        }
        final long _tmpExpirationTimestamp;
        _tmpExpirationTimestamp = _cursor.getLong(_cursorIndexOfExpirationTimestamp);
        final AchievementStatus2 _tmpStatus;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        final AchievementListQuery4 _this = AchievementListQuery4.this;
        final AchievementDatabase2 database = _this.database;
        database.converters.getClass();
        _tmpStatus = StatusConverter.fromCode(_tmp_1);
        if (_tmpStatus == null) {
          throw new IllegalStateException(nullStatusMessage);
        }
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final int _tmpMax;
        _tmpMax = _cursor.getInt(_cursorIndexOfMax);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item = new AchievementEntry(_tmpId,_tmpName,_tmpDescription,_tmpUnlockedIconUrl,_tmpLockedIconUrl,_tmpUnlockedText,_tmpLockedText,_tmpTarget,_tmpNumSteps,_tmpSequenceNumber,_tmpCategory,_tmpRewardType,_tmpExpirationTimestamp,_tmpStatus,_tmpValue,_tmpMax,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }

  public static void initStrings(boolean recalculate) {
    if (recalculate) {
      app.achievements.query.AchievementListQuery4.initStrings(false);
    }
    columnName8 = AchievementStatement.decode("");
    columnName0 = AchievementStatement.decode("");
    columnName7 = AchievementStatement.decode("");
    columnName6 = AchievementStatement.decode("");
    columnName10 = AchievementStatement.decode("");
    columnName11 = AchievementStatement.decode("");
    columnName13 = AchievementStatement.decode("");
    columnName3 = AchievementStatement.decode("");
    columnName12 = AchievementStatement.decode("");
    columnName1 = AchievementStatement.decode("");
    columnName4 = AchievementStatement.decode("");
    columnName14 = AchievementStatement.decode("");
    nullStatusMessage = AchievementStatement.decode("");
    columnName2 = AchievementStatement.decode("");
    columnName16 = AchievementStatement.decode("");
    columnName15 = AchievementStatement.decode("");
    columnName5 = AchievementStatement.decode("");
    columnName9 = AchievementStatement.decode("");
  }

  public AchievementListQuery4(final AchievementDatabase2 database, final RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }
}
