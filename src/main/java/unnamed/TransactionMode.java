package unnamed;

/**
 * How ScopedTransaction.runTransaction begins a transaction: DEFERRED begins a non-exclusive
 * one, IMMEDIATE an exclusive one, and EXCLUSIVE yields to other threads waiting for the
 * database first.
 */
public enum TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
