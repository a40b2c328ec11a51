package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

import java.util.concurrent.Callable;

class LoadSlotCallable implements Callable<Slot> {
    final SlotDao dao;
    final RoomSQLiteQuery query;
    static String slotNameColumn;
    static String slotExtraColumn;
    static String slotPayloadColumn;
    static String slotVersionColumn;
    public static int stateCounter;
    static String slotKeyColumn;
    static String slotChecksumColumn;
    static String slotMetaColumn;
    
    @Override
    public Slot call() {
        Slot _result;
        final Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            final int _cursorIndexOfSlotKey = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotCallable.slotKeyColumn);
            final int _cursorIndexOfSlotName = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotCallable.slotNameColumn);
            final int _cursorIndexOfSlotMeta = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotCallable.slotMetaColumn);
            final int _cursorIndexOfSlotVersion = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotCallable.slotVersionColumn);
            final int _cursorIndexOfSlotPayload = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotCallable.slotPayloadColumn);
            final int _cursorIndexOfSlotChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotCallable.slotChecksumColumn);
            final int _cursorIndexOfSlotExtra = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotCallable.slotExtraColumn);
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
                String _tmpSlotChecksum;
                if (_cursor.isNull(_cursorIndexOfSlotChecksum)) {
                    // Skipped while the counter keeps its initial value.
                    if (LoadSlotCallable.stateCounter <= 5425) {
                        while (true) {
                            final int current = LoadSlotCallable.stateCounter;
                            final int next = current + 91;
                            if (next == 79) {
                                while (true) {
                                    LoadSlotCallable.stateCounter = LoadSlotCallable.stateCounter % 5 * 31;
                                }
                            }
                            if (next == 173 || next == 350 || next == 496) {
                                if (next == 350) {
                                    LoadSlotCallable.stateCounter = current % 79 >> 36;
                                }
                                if (next != 173) {
                                    LoadSlotCallable.stateCounter += current;
                                }
                                while (true) {
                                    LoadSlotCallable.stateCounter *= 100;
                                }
                            }
                        }
                    }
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
            else {
                _result = null;
            }
            return _result;
        }
        finally {
            _cursor.close();
            this.query.release();
        }
    }
    
    public LoadSlotCallable(final SlotDao dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
    
    static {
        LoadSlotCallable.stateCounter = 5426;
        initStrings(false);
    }
    
    public static void initStrings(final boolean d) {
        if (d) {
            initStrings(false);
        }
        LoadSlotCallable.slotVersionColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotCallable.slotChecksumColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotCallable.slotKeyColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotCallable.slotPayloadColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotCallable.slotNameColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotCallable.slotExtraColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotCallable.slotMetaColumn = ZenvaDexContinuation.decodeString("");
    }
}
