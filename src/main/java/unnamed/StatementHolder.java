/*
 * Supplies a compiled statement for getSql. The first caller claims one lazily created shared
 * statement and marks it in use; while it is held, every other caller gets a freshly compiled
 * statement. release frees only the shared one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StatementHolder {
    public final ClientConfig database;
    public final AtomicBoolean inUse;
    public final LazyValue2 statement;

    public StatementHolder(ClientConfig clientConfig) {
        clientConfig.getClass();
        this.database = clientConfig;
        this.inUse = new AtomicBoolean(false);
        this.statement = TrackerFactory.createDefaultTracker(new LazyFactory2(this, 6));
    }

    public final SqlCursor acquire() {
        this.database.verifyThread();
        // compareAndSet lets exactly one caller hold the shared statement until release is called.
        if (this.inUse.compareAndSet(false, true)) {
            return (SqlCursor) this.statement.getValue();
        }
        String sql = getSql();
        ClientConfig clientConfig = this.database;
        clientConfig.verifyThread();
        clientConfig.verifyOpen();
        return clientConfig.getOpenHelper().getWritableDatabase().compileStatement(sql);
    }

    public final void release(SqlCursor supportSQLiteStatement) {
        supportSQLiteStatement.getClass();
        // Releasing any statement other than the shared one leaves the in-use flag unchanged.
        if (supportSQLiteStatement == this.statement.getValue()) {
            this.inUse.set(false);
        }
    }

    public abstract String getSql();
}
