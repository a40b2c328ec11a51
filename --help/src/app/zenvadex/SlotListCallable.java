package app.zenvadex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SlotListCallable implements Callable<List<Slot>> {
   final SlotDao dao;
   static String extraColumn;
   static String typeColumn;
   static String ageColumn;
   static String sizeColumn;
   static String nameColumn;
   final RoomSQLiteQuery query;
   static String idColumn;
   static String tagColumn;

   @Override
   public List<Slot> call() {
      Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
      ArrayList<Slot> list;
      try {
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, nameColumn);
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, idColumn);
         int extraIndex = CursorUtil.getColumnIndexOrThrow(cursor, extraColumn);
         int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, ageColumn);
         int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, sizeColumn);
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, typeColumn);
         int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, tagColumn);
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            String name = cursor.getString(nameIndex);
            String id = cursor.getString(idIndex);
            String extra = cursor.isNull(extraIndex) ? null : cursor.getString(extraIndex);
            int age = cursor.getInt(ageIndex);
            String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
            list.add(new Slot(name, id, extra, age, size, type, tag));
         }
      } finally {
         cursor.close();
         this.query.release();
      }
      return list;
   }

   public SlotListCallable(SlotDao dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   public static void initStrings(boolean forceReinit) {
      if(forceReinit) {
         initStrings(false);
      }
      tagColumn = ZenvaDexContinuation.decodeString("");
      idColumn = ZenvaDexContinuation.decodeString("");
      ageColumn = ZenvaDexContinuation.decodeString("");
      nameColumn = ZenvaDexContinuation.decodeString("");
      sizeColumn = ZenvaDexContinuation.decodeString("");
      extraColumn = ZenvaDexContinuation.decodeString("");
      typeColumn = ZenvaDexContinuation.decodeString("");
   }

   static {
      initStrings(false);
   }

}
