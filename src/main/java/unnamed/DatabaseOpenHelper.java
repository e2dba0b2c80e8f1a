package unnamed;

/**
 * The SQLite open helper's state that its corruption handler reads (DatabaseCorruptionHandler):
 * the holder of the database it last wrapped. Nothing in the checkout creates the helper; the
 * served androidx.sqlite opens the app's databases, so this holds only what it is given.
 */
public final class DatabaseOpenHelper {
    private DatabaseOpenHelper() {
    }

    public static final class DatabaseHelperHolder {
        public DatabaseWrapper database;
    }
}
