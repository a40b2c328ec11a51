package app.zenvadex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SlotStatementOne extends SharedSQLiteStatement {
   final SlotDao dao;
   static String statementSql;

   public SlotStatementOne(SlotDao dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      return statementSql;
   }

   public static void initSql(boolean forceReinit) {
      if(forceReinit) {
         initSql(false);
      }
      statementSql = ZenvaDexContinuation.decodeString("");
   }

   static {
      initSql(false);
   }

}
