package unnamed;

/**
 * The atomic operations on a future's state (Owner) and its waiters that AtomicHelper performs
 * through field updaters.
 */
public abstract class FutureAtomicHelper {
    public abstract boolean casListener(Owner owner, Node listener, Node newListener);

    public abstract boolean casValue(Owner owner, Object value, Object newValue);

    public abstract boolean casHead(Owner owner, Waiter waiter, Waiter newWaiter);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread newThread);
}
