package unnamed;

/**
 * An INSERT for one kind of entity: the subclass gives the statement and binds an entity to it,
 * and execute runs it on a connection.
 */
public abstract class InsertTemplate {

    public abstract void bind(ResultRowCursor statement, Object entity);

    public abstract String getInsertQuery();

    /**
     * Inserts the entity and returns the new row id. A null entity inserts nothing, and an insert
     * that changed no row (OR IGNORE on an existing key) also gives -1.
     */
    public final long execute(SqlDatabase database, Object entity) {
        if (entity == null) {
            return -1L;
        }
        ResultRowCursor statement = database.prepare(getInsertQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            closeQuietly(statement);
        }
        ResultRowCursor changes = database.prepare("SELECT changes()");
        try {
            changes.step();
            if (changes.getLong(0) == 0) {
                return -1L;
            }
        } finally {
            closeQuietly(changes);
        }
        ResultRowCursor rowId = database.prepare("SELECT last_insert_rowid()");
        try {
            rowId.step();
            return rowId.getLong(0);
        } finally {
            closeQuietly(rowId);
        }
    }

    private static void closeQuietly(ResultRowCursor statement) {
        try {
            statement.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
