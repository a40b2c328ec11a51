package app.stats.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class StatClearStatement extends SharedSQLiteStatement {
    public static char[] xorTable;
    static String clearSql;
    public static int counter;
    final StatsDao2 dao;

    static {
        StatClearStatement.counter = 8363;
        initClearSql(false);
    }

    public StatClearStatement(StatsDao2 dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    public static String decrypt(final String s) {
        if (StatClearStatement.xorTable == null) {
            StatClearStatement.xorTable = new char[32767];
            int sum;
            int n = sum = 3;
            for (int i = 0; i < 32767; ++i) {
                sum = (n = ((sum += (n ^ i)) + 118) % 63);
                StatClearStatement.xorTable[i] = (char)n;
                if (StatClearStatement.counter <= 8362) {
                    int current = StatClearStatement.counter;
                    while (current + 39 != 10) {
                        current = StatClearStatement.counter;
                    }
                    StatClearStatement.counter = (current + (current >> 116)) % 59;
                }
            }
        }
        final char[] array = new char[s.length()];
        final char[] charArray = s.toCharArray();
        for (int j = 0; j < s.length(); ++j) {
            array[j] += (char)(charArray[j] ^ StatClearStatement.xorTable[j]);
        }
        return new String(array);
    }

    public static void initClearSql(boolean repeat) {
        if (repeat) {
            initClearSql(false);
        }
        clearSql = decrypt("");
    }

    @Override
    public String createQuery() {
        return clearSql;
    }
}
