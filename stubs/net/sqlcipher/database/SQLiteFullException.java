// Stands in for SQLCipher's net.sqlcipher.database.SQLiteFullException (net.zetetic:android-database-sqlcipher):
// the database or disk is full. With SQLCipher handing on to the framework's SQLite it is the
// framework's exception of that name.
package net.sqlcipher.database;

public class SQLiteFullException extends android.database.sqlite.SQLiteFullException {
    public SQLiteFullException() {
    }

}
