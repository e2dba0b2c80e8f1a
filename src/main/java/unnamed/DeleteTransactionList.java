package unnamed;

/**
 * The bootstrap's delete step: made from the statement hook and the database settings, kept on
 * the builder and handed to the migration task with the other parts.
 */
public final class DeleteTransactionList {
    public final ListenerHolder listenerHolder;
    public final CollectorConfig config;

    public DeleteTransactionList(ListenerHolder listenerHolder, CollectorConfig config) {
        this.listenerHolder = listenerHolder;
        this.config = config;
    }
}
