package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

import java.util.concurrent.Callable;

class LoadSlotAltCallable implements Callable<Slot> {
    public static int stateGuard;
    final SlotDao dao;
    final RoomSQLiteQuery query;
    static String slotPayloadColumn;
    static String slotVersionColumn;
    static String slotNameColumn;
    static String slotExtraColumn;
    static String slotKeyColumn;
    static String slotChecksumColumn;
    static String slotMetaColumn;
    
    
    @Override
    public Slot call() {
        Slot _result;
        final Cursor _cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            final int _cursorIndexOfSlotKey = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotAltCallable.slotKeyColumn);
            final int _cursorIndexOfSlotName = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotAltCallable.slotNameColumn);
            final int _cursorIndexOfSlotMeta = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotAltCallable.slotMetaColumn);
            final int _cursorIndexOfSlotVersion = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotAltCallable.slotVersionColumn);
            final int _cursorIndexOfSlotPayload = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotAltCallable.slotPayloadColumn);
            final int _cursorIndexOfSlotChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotAltCallable.slotChecksumColumn);
            final int _cursorIndexOfSlotExtra = CursorUtil.getColumnIndexOrThrow(_cursor, LoadSlotAltCallable.slotExtraColumn);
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
                String _tmpSlotChecksum = null;
                if (!_cursor.isNull(_cursorIndexOfSlotChecksum)) {
                    _tmpSlotChecksum = _cursor.getString(_cursorIndexOfSlotChecksum);
                }
                // Skipped while the guard keeps its initial value.
                else if ((LoadSlotAltCallable.stateGuard ^ 0xC4D) != 0) {
                    while (true) {
                        final int i = LoadSlotAltCallable.stateGuard;
                        switch (i + 91) {
                            case 97: {
                                LoadSlotAltCallable.stateGuard = (i ^ 0x70D) * 53 >> 113;
                                continue;
                            }
                            case 156: {
                                LoadSlotAltCallable.stateGuard = i * 59 % 121;
                                break;
                            }
                            default:
                                continue;
                        }
                        break;
                    }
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
    
    static {
        LoadSlotAltCallable.stateGuard = 3149;
        initStrings(false);
    }
    
    public LoadSlotAltCallable(final SlotDao dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
    
    public static void initStrings(final boolean d) {
        if (d) {
            initStrings(false);
        }
        LoadSlotAltCallable.slotPayloadColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotAltCallable.slotVersionColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotAltCallable.slotExtraColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotAltCallable.slotNameColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotAltCallable.slotKeyColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotAltCallable.slotChecksumColumn = ZenvaDexContinuation.decodeString("");
        LoadSlotAltCallable.slotMetaColumn = ZenvaDexContinuation.decodeString("");
    }
}
