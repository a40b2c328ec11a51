// Stands in for SQLCipher's net.sqlcipher.database.SupportFactory (net.zetetic:android-database-sqlcipher),
// whose native library cannot load on the JVM: the open helpers it makes hand on to the framework's
// SQLite through androidx.sqlite's FrameworkSQLiteOpenHelperFactory. The framework's SQLite has no
// encryption, so the passphrase is kept but not applied to the file.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;
    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
