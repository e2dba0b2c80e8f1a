/*
 * Writes one object as one SQL statement: subclasses supply the statement text and bind the
 * object's values, and write prepares, binds, steps and closes the statement, then calls
 * ErrorLogger.logError with the database.
 */
package unnamed;

public abstract class WriteTemplate<T> {
    public final void write(final SqlDatabase database, T obj) {
        // A null object is skipped without touching the database.
        if (obj == null) {
            return;
        }
        ResultRowCursor statement = database.prepare(getStatement());
        try {
            bindArgs(statement, obj);
            statement.step();
        } catch (Throwable th) {
            // On failure the statement is closed with the error attached and the error is
            // rethrown, so logError runs only after a successful step.
            kotlin.jdk7.AutoCloseableKt.closeFinally(statement, th);
            throw th;
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        ErrorLogger.logError(database);
    }

    public abstract void bindArgs(ResultRowCursor cursor, T obj);

    public abstract String getStatement();
}
