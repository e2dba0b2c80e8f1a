/*
 * Cursor that also accepts bindings, offering long reads, advancing, and the column count.
 */
package unnamed;

public interface SqlCursor extends StatementBinder {
    long readLong();
    void next();
    int getColumnCount();
}
