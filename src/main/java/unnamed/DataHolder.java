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
}
