package unnamed;

/**
 * A query of the app's record database failed; it stands in for the SQLite error outside strict
 * mode.
 */
public final class DatabaseQueryException extends RuntimeException {
    public DatabaseQueryException() {
        super();
    }
}
