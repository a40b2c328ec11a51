// Stands in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (net.zetetic:android-database-sqlcipher),
// whose native library cannot load on the JVM: only the members the SDK calls. Databases are opened
// by the framework's SQLite (see SupportFactory).
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {
    private SQLiteDatabase() {
    }

    // The passphrase's characters as UTF-8 bytes, as SQLCipher keys a database with them.
    public static byte[] getBytes(char[] passphrase) {
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(passphrase));
        return Arrays.copyOf(bytes.array(), bytes.limit());
    }
}
