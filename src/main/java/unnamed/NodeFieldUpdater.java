package unnamed;

/**
 * The atomic operations on a future's state (Owner) and its waiters, done under the owner's lock
 * where field updaters are not to be had (AtomicHelper does them with updaters).
 */
public final class NodeFieldUpdater extends FutureAtomicHelper {
    @Override
    public final boolean casHead(Owner owner, Waiter node, Waiter waiter) {
        synchronized (owner) {
            if (owner.waiter != node) {
                return false;
            }
            owner.waiter = waiter;
            return true;
        }
    }

    @Override
    public final boolean casListener(Owner owner, Node node, Node update) {
        synchronized (owner) {
            if (owner.node != node) {
                return false;
            }
            owner.node = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(Owner owner, Object expect, Object update) {
        synchronized (owner) {
            if (owner.value != expect) {
                return false;
            }
            owner.value = update;
            return true;
        }
    }

    @Override
    public final void setNext(Waiter node, Waiter waiter) {
        node.next = waiter;
    }

    @Override
    public final void setThread(Waiter node, Thread thread) {
        node.thread = thread;
    }
}
