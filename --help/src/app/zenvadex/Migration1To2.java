package app.zenvadex;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration{
   static String migrationSql;

   @Override
   public void migrate(SupportSQLiteDatabase database) {
      database.execSQL(migrationSql);
   }

   public Migration1To2() {
      super(1, 2);
   }

   public static void initSql(boolean forceReinit) {
      if(forceReinit) {
         initSql(false);
      }
      migrationSql = ZenvaDexContinuation.decodeString("");
   }

   static {
      initSql(false);
   }

}
