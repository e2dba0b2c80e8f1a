package unnamed;

/**
 * The helper that a future's waiter nodes (LockNode) record their waiting thread through.
 */
public final class FutureState {
    public static final FutureState HELPER = new FutureState();

    private FutureState() {
    }

    public void setWaiterThread(LockNode node, Thread thread) {
        node.waiter = thread;
    }
}
