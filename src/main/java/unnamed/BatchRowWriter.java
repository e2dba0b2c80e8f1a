package unnamed;

/**
 * Builds one multi-row SQL statement: a row for each index, a separator between rows, and finish
 * once the rows are in (OldVersionsController writes the parent-child rows of a join table this
 * way). It stood under the name BatchCallback, the answer to one batch of data sent to the band.
 */
public interface BatchRowWriter {
    /** Clears what an earlier batch left, before the first row. */
    void start();

    void appendRow(int index);

    void appendSeparator();

    void finish();
}
