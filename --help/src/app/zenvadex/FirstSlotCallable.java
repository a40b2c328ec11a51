package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

import java.util.concurrent.Callable;

class FirstSlotCallable implements Callable<Slot> {
    final SlotDao dao;
    final RoomSQLiteQuery query;
    static String slotNameColumn;
    static String slotExtraColumn;
    static String slotPayloadColumn;
    static String slotVersionColumn;
    static String slotKeyColumn;
    static String slotChecksumColumn;
    static String slotMetaColumn;
    
    @Override
    public Slot call() {
        Slot _result = null;
        final Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            final int _cursorIndexOfSlotKey = CursorUtil.getColumnIndexOrThrow(_cursor, FirstSlotCallable.slotKeyColumn);
            final int _cursorIndexOfSlotName = CursorUtil.getColumnIndexOrThrow(_cursor, FirstSlotCallable.slotNameColumn);
            final int _cursorIndexOfSlotMeta = CursorUtil.getColumnIndexOrThrow(_cursor, FirstSlotCallable.slotMetaColumn);
            final int _cursorIndexOfSlotVersion = CursorUtil.getColumnIndexOrThrow(_cursor, FirstSlotCallable.slotVersionColumn);
            final int _cursorIndexOfSlotPayload = CursorUtil.getColumnIndexOrThrow(_cursor, FirstSlotCallable.slotPayloadColumn);
            final int _cursorIndexOfSlotChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, FirstSlotCallable.slotChecksumColumn);
            final int _cursorIndexOfSlotExtra = CursorUtil.getColumnIndexOrThrow(_cursor, FirstSlotCallable.slotExtraColumn);
            if (_cursor.moveToFirst()) {
                final String _tmpSlotKey;
                _tmpSlotKey = _cursor.getString(_cursorIndexOfSlotKey);
                final String _tmpSlotName;
                _tmpSlotName = _cursor.getString(_cursorIndexOfSlotName);
                final String _tmpSlotMeta;
                if (_cursor.isNull(_cursorIndexOfSlotMeta)) {
                    _tmpSlotMeta = null;
                }
                else {
                    _tmpSlotMeta = _cursor.getString(_cursorIndexOfSlotMeta);
                }
                final int _tmpSlotVersion;
                _tmpSlotVersion = _cursor.getInt(_cursorIndexOfSlotVersion);
                final String _tmpSlotPayload;
                if (_cursor.isNull(_cursorIndexOfSlotPayload)) {
                    _tmpSlotPayload = null;
                }
                else {
                    _tmpSlotPayload = _cursor.getString(_cursorIndexOfSlotPayload);
                }
                final String _tmpSlotChecksum;
                if (_cursor.isNull(_cursorIndexOfSlotChecksum)) {
                    _tmpSlotChecksum = null;
                }
                else {
                    _tmpSlotChecksum = _cursor.getString(_cursorIndexOfSlotChecksum);
                }
                final String _tmpSlotExtra;
                if (_cursor.isNull(_cursorIndexOfSlotExtra)) {
                    _tmpSlotExtra = null;
                }
                else {
                    _tmpSlotExtra = _cursor.getString(_cursorIndexOfSlotExtra);
                }
                _result = new Slot(_tmpSlotKey, _tmpSlotName, _tmpSlotMeta, _tmpSlotVersion, _tmpSlotPayload, _tmpSlotChecksum, _tmpSlotExtra);
            }
            return _result;
        }
        finally {
            _cursor.close();
            this.query.release();
        }
    }
    
    public FirstSlotCallable(final SlotDao dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
    
    static {
        initStrings(false);
    }
    
    public static void initStrings(final boolean d) {
        if (d) {
            initStrings(false);
        }
        FirstSlotCallable.slotKeyColumn = ZenvaDexContinuation.decodeString("");
        FirstSlotCallable.slotChecksumColumn = ZenvaDexContinuation.decodeString("");
        FirstSlotCallable.slotVersionColumn = ZenvaDexContinuation.decodeString("");
        FirstSlotCallable.slotPayloadColumn = ZenvaDexContinuation.decodeString("");
        FirstSlotCallable.slotNameColumn = ZenvaDexContinuation.decodeString("");
        FirstSlotCallable.slotExtraColumn = ZenvaDexContinuation.decodeString("");
        FirstSlotCallable.slotMetaColumn = ZenvaDexContinuation.decodeString("");
    }
}
