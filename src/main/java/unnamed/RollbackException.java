package unnamed;

/**
 * Thrown by a transaction's block to end the transaction without marking it successful; the
 * transaction then answers the given result.
 */
public final class RollbackException extends RuntimeException {
    public final Object result;

    public RollbackException(Object result) {
        super("Transaction rolled back");
        this.result = result;
    }
}
