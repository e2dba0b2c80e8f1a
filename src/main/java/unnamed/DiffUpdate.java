package unnamed;

// One update that UiActionRunnable kind 21 hands to its callback inside a transaction (a kind that nothing creates in the checkout); plain: it holds the kind (0 apply, 1 retry, other skip), the callback and the value, as the kind reads them.
public final class DiffUpdate {
    public final int kind;
    public final Callback callback;
    public final Object value;

    public DiffUpdate(int kind, Callback callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    /** Receives the update's value with the transaction it runs in. */
    public interface Callback {
        void applyChange(Object value, Transaction transaction);

        void retryChange(Object value, Transaction transaction);

        void skipChange(Object value, Transaction transaction);
    }
}
