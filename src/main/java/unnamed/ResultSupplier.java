package unnamed;

/**
 * Hands out the handles of database work (ResultValue) and takes them back: get before the
 * statements of one operation, release after them. supply hands a handle to the supplier's own
 * work, such as the migration that follows a version check.
 */
public interface ResultSupplier {
    ResultValue get();

    void release(ResultValue resultValue);

    void supply(ResultValue resultValue);
}
