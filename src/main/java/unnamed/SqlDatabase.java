package unnamed;

/**
 * An open connection to the database, on which statements are prepared one at a time.
 */
public interface SqlDatabase extends AutoCloseable {
    ResultRowCursor prepare(String sql);

    @Override
    void close();
}
