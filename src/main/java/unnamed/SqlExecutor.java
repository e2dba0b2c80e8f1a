package unnamed;

/**
 * Runs one SQL statement that returns no rows, such as the batched INSERT that
 * OldVersionsController builds for parent-child links.
 */
public interface SqlExecutor {
    void execSql(String statement);
}
