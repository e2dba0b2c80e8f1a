package unnamed;

/**
 * Opens a connection to the database stored under the given key.
 */
public interface DataSource2 {
    DatabaseConnection open(String key);
}
