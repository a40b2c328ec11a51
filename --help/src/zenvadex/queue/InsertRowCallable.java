package zenvadex.queue;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Runs the DAO's shared statement with the three values bound, in a transaction. */
class InsertRowCallable implements Callable<Unit> {
    final RequestDaoImpl dao;
    final String namespace;
    final String key;
    final String value;

    InsertRowCallable(RequestDaoImpl dao, String namespace, String key, String value) {
        this.dao = dao;
        this.namespace = namespace;
        this.key = key;
        this.value = value;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = this.dao.clearStatement.acquire();
        statement.bindString(1, this.namespace);
        statement.bindString(2, this.key);
        statement.bindString(3, this.value);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.clearStatement.release(statement);
        }
    }
}
