package unnamed;

/**
 * The one database connection that a SharedDataSource opens on first use and hands to every
 * block it runs; closing the source closes it.
 */
public final class DataHolder {
    public final SqlDatabase connection;

    public DataHolder(SqlDatabase connection) {
        this.connection = connection;
    }

    /**
     * Resumption point of the connection's suspending routine (SuspendContinuation14 re-enters
     * it). The routine is not in the checkout and nothing starts it, so a resumption completes at
     * once.
     */
    public final Object process(Object first, Object second, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
