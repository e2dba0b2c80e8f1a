package unnamed;

/**
 * Takes the SQL statements that a writer builds, one at a time.
 */
public interface StatementSink {
    void addStatement(String statement);
}
