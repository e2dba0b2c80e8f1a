/*
 * Declares a statement cursor that binds parameters, steps through rows, reads columns by index,
 * resets and closes as an AutoCloseable.
 */
package unnamed;

public interface ResultRowCursor extends AutoCloseable
{
    /**
     * The argument order varies: bindDouble takes the value first, the other index-taking binds
     * take the index first, and bindBlob takes no index.
     */
    void bindBlob (byte[] value);
    void bindDouble (double value, int index);
    void bindLong (int index, long value);
    void bindNull (int index);
    void bindString (int index, String value);
    int getColumnCount ();
    String getColumnName (int columnIndex);
    double getDouble (int index);
    long getLong (int index);
    String getString (int index);
    void reset ();
    boolean step ();
    boolean isNull(int index);
    boolean moveToNext();
}
