/*
 * Implements the FutureStateAtomics operations with five reflective field updaters that the caller
 * supplies. Three methods compare-and-set an owner's listeners, value and head fields and report
 * whether the swap happened. Two methods write a node's next and thread fields with ordered lazy
 * stores. The updaters are raw-typed, so correct pairing of updater, field and object class rests
 * on whoever builds this helper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends FutureStateAtomics {

    /**
     * Each updater must target the field its name matches on the object passed to the matching
     * method; an object of another class makes the updater throw ClassCastException.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicUpdaterHelper(final AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater,
                               final AtomicReferenceFieldUpdater headUpdater,
                               final AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean compareAndSetListeners(final Owner owner,
                                                final Listener expected, final Listener newValue) {
        boolean result;

        // Retries only while the field still holds expected, compared by reference; once another
        // value is seen it returns false without writing, and a successful swap returns true.
        while (true) {
            if (this.listenersUpdater.compareAndSet(owner, expected, newValue)) {
                result = true;
                break;
            }

            if (this.listenersUpdater.get(owner) != expected) {
                result = false;
                break;
            }
        }

        return result;
    }

    @Override
    public final boolean compareAndSetValue(final Owner owner, Object expected, Object newValue) {
        boolean result;

        // Same retry rule as for listeners, applied to the value field; expected is matched by
        // identity, not equals, so an equal but distinct object fails.
        while (true) {
            if (this.valueUpdater.compareAndSet(owner, expected, newValue)) {
                result = true;
                break;
            }

            if (this.valueUpdater.get(owner) != expected) {
                result = false;
                break;
            }
        }

        return result;
    }

    @Override
    public final boolean compareAndSetHead(final Owner owner,
                                           final Node expected, final Node newValue) {
        boolean result;

        // Same loop again, here for the head field.
        while (true) {
            if (this.headUpdater.compareAndSet(owner, expected, newValue)) {
                result = true;
                break;
            }

            if (this.headUpdater.get(owner) != expected) {
                result = false;
                break;
            }
        }

        return result;
    }

    @Override
    public final void setNext(final Node node, Node next) {
        // lazySet is an ordered store that other threads may not see at once, cheaper than a
        // volatile set; the old value is neither read nor returned.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(final Node node, Thread newValue) {
        this.threadUpdater.lazySet(node, newValue);
    }
}
