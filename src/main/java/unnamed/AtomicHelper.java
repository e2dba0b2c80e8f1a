/*
 * Carries out the compare-and-set and ordered-write operations of FutureAtomicHelper through five
 * reflective field updaters that the caller supplies. The three cas methods share one shape. Each
 * loops while a failed compareAndSet leaves the field still reading as the expected value. It
 * returns true on success and false once the field holds something else. The two set methods use
 * lazySet, which orders the store after earlier writes but does not make other threads see it at
 * once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater listenerUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must target the field its matching method works on. An updater throws
     * ClassCastException when handed an object of a class other than the one it was built for.
     */
    public AtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater listenerUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.listenerUpdater = listenerUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public boolean casListener(Owner owner, Node listener, Node newListener) {
        AtomicReferenceFieldUpdater lU = null;
        while (true) {
            lU = this.listenerUpdater;
            if (lU.compareAndSet(owner, listener, newListener)) {
                return true;
            }
            // A changed field means another thread got there first, so the loop stops and false is
            // returned instead of retrying forever.
            if (lU.get(owner) != listener) {
                break;
            }
        }
        return false;
    }

    @Override
    public boolean casValue(Owner owner, Object value, Object newValue) {
        AtomicReferenceFieldUpdater lU = null;
        while (true) {
            lU = this.valueUpdater;
            if (lU.compareAndSet(owner, value, newValue)) {
                return true;
            }
            if (lU.get(owner) != value) {
                break;
            }
        }
        return false;
    }

    @Override
    public boolean casHead(Owner owner, Waiter waiter, Waiter newWaiter) {
        AtomicReferenceFieldUpdater lU = null;
        while (true) {
            lU = this.headUpdater;
            if (lU.compareAndSet(owner, waiter, newWaiter)) {
                return true;
            }
            if (lU.get(owner) != waiter) {
                break;
            }
        }
        return false;
    }

    @Override
    public void setNext(Waiter waiter, Waiter next) {
        // lazySet is an ordered store without a full fence, so another thread may read the old
        // next link for a short while.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public void setThread(Waiter waiter, Thread newThread) {
        this.threadUpdater.lazySet(waiter, newThread);
    }
}
