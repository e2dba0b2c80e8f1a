package unnamed;

public final class NodeFieldUpdater extends AtomicReferenceUpdaterBase {
    @Override
    public final boolean compareAndSetWaiter(Owner owner, Waiter node, Waiter waiter) {
        synchronized (owner) {
            if (owner.waiter != node) {
                return false;
            }
            owner.waiter = waiter;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetNode(Owner owner, Node node, Node update) {
        synchronized (owner) {
            if (owner.node != node) {
                return false;
            }
            owner.node = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(Owner owner, Object expect, Object update) {
        synchronized (owner) {
            if (owner.value != expect) {
                return false;
            }
            owner.value = update;
            return true;
        }
    }

    @Override
    public final void setNextNode(Waiter node, Waiter waiter) {
        node.next = waiter;
    }

    @Override
    public final void setOwnerThread(Waiter node, Thread thread) {
        node.thread = thread;
    }
}
