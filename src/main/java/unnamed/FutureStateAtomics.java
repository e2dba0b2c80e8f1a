package unnamed;

/**
 * The atomic operations on a future's state (Owner) that AtomicUpdaterHelper performs through
 * field updaters: its listeners, its value and the head of its waiting threads (Node).
 */
public abstract class FutureStateAtomics {
    public abstract boolean compareAndSetListeners(Owner owner, Listener expected, Listener newValue);

    public abstract boolean compareAndSetValue(Owner owner, Object expected, Object newValue);

    public abstract boolean compareAndSetHead(Owner owner, Node expected, Node newValue);

    public abstract void setNext(Node node, Node next);

    public abstract void setThread(Node node, Thread newValue);
}
