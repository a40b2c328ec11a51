package app.zenvadex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.nfgsdk.internal.zenvadex.db.Slot;

class SlotInsertionAdapter extends EntityInsertionAdapter<Slot>{
   public static int upgradeCode = 2907;
   static String insertSql;
   final SlotDao dao;

   @Override
   public void bind(SupportSQLiteStatement statement, Slot slot) {
      statement.bindString(1, slot.getProfileGuid());
      statement.bindString(2, slot.getSlotId());
      if(slot.getContent() == null) {
         statement.bindNull(3);
         // flow counter update; only runs once the counter has dropped below its initial value
         if (upgradeCode <= 2906) {
            int current;
            while (true) {
               current = upgradeCode;
               int probe = current + 26;
               if (probe == 16) {
                  break;
               }
               if (probe != 29) {
                  continue;
               }
               upgradeCode = current % 106 % 61 ^ 0x875;
            }
            upgradeCode = current * 85;
         }
      } else {
         statement.bindString(3, slot.getContent());
      }

      statement.bindLong(4, slot.getState());
      if(slot.getLastSnapshotId() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, slot.getLastSnapshotId());
      }

      if(slot.getRequestUuid() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, slot.getRequestUuid());
      }

      if(slot.getUpdatedAt() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, slot.getUpdatedAt());
      }

   }

   public SlotInsertionAdapter(SlotDao dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      return insertSql;
   }

   public static void initSql(boolean forceReinit) {
      if(forceReinit) {
         initSql(false);
      }
      insertSql = ZenvaDexContinuation.decodeString("");
   }

   static {
      initSql(false);
   }

}
