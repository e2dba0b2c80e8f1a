package unnamed;

public final class LockNode {
    /**
     * Shared marker node, created without recording any thread.
     */
    public static final LockNode SENTINEL = new LockNode(0);
    public volatile Thread waiter;
    public volatile LockNode next;

    /**
     * Records the current thread as this node's waiter.
     */
    public LockNode() {
        FutureState.HELPER.setWaiterThread(this, Thread.currentThread());
    }

    // Builds a node without registering the current thread.
    public LockNode(int ignored) {
    }
}
