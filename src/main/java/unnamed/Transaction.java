package unnamed;

// A transaction begun by a TransactionManager and handed to a DiffUpdate's callback (UiActionRunnable kind 21, which nothing creates in the checkout); plain: its callers only pass it on.
public interface Transaction {
}
