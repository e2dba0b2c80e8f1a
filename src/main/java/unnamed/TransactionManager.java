package unnamed;

// Starts the transaction that a DiffUpdate runs in (UiActionRunnable kind 21, which nothing creates in the checkout); plain: only the call its caller makes is declared.
public interface TransactionManager {
    Transaction beginTransaction();
}
