/*
 * Adapts the session store's SupportSQLiteOpenHelper. runWithContext opens the writable database,
 * wraps it in a SupportConnection inside a ScopedTransaction, passes that with the continuation to
 * the fold operation, and returns whatever the operation returns. The boolean argument is not
 * read. close closes the helper.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;
import java.util.Objects;

public final class RoomDatabaseWrapper implements Closeable2 {
    public final SessionStoreFactory database;

    public RoomDatabaseWrapper(SessionStoreFactory database) {
        Objects.requireNonNull(database);
        this.database = database;
    }

    @Override
    public final Object runWithContext(boolean z, FoldOperation foldOperation, InterceptedContinuation interceptedContinuation) {
        SupportSQLiteOpenHelper store = this.database.sessionStore;
        store.getDatabaseName();
        // getWritableDatabase may create or upgrade the database on its first call, so the first
        // call can be slow.
        return foldOperation.invoke(new ScopedTransaction(new ClientConfig.SupportConnection(store.getWritableDatabase())), interceptedContinuation);
    }

    @Override
    public final void close() throws IOException {
        // Closes the shared helper that runWithContext reads, so calls made after close have to
        // reopen it through the helper.
        this.database.sessionStore.close();
    }
}
