package unnamed;

// The state of a future that the atomic helpers (AtomicHelper, NodeFieldUpdater) update: its value, its listeners and its waiting threads; nothing in the checkout builds the future around it, so it only holds them.
public class Owner {
    public volatile Object value;
    /** The head of the listeners. */
    public volatile Node node;
    /** The head of the threads waiting for the value. */
    public volatile Waiter waiter;
}
