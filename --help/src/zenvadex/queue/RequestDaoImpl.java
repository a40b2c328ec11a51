package zenvadex.queue;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDao;
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's form of the {@link RequestDao}: the database, the entry adapters and the clearing statement. */
public final class RequestDaoImpl implements RequestDao {
    final RoomDatabase database;
    final RequestEntryInsertAdapter insertAdapter;
    final RequestEntryDeleteAdapter deleteAdapter;
    final ClearRequestsStatement clearStatement;

    public RequestDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new RequestEntryInsertAdapter(this, database);
        this.deleteAdapter = new RequestEntryDeleteAdapter(this, database);
        this.clearStatement = new ClearRequestsStatement(this, database);
    }

    @Override
    public Object insertEntry(final RequestEntry entry, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertAdapter.insert(entry);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
