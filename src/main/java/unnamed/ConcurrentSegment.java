package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A segment of a lock-free list of fixed-size slot arrays (SemaphoreSegment), numbered by id and
 * linked to its neighbours. It counts its cleaned slots together with the pointers that still
 * reference it (pointers in the high bits); once every slot is cleaned it unlinks itself.
 */
public abstract class ConcurrentSegment {
    private static final int POINTERS_SHIFT = 16;

    public final long id;
    public final AtomicReference prev;
    public final AtomicReference next = new AtomicReference();
    public final AtomicInteger cleanedAndPointers;

    public ConcurrentSegment(long id, ConcurrentSegment prev, int pointers) {
        this.id = id;
        this.prev = new AtomicReference(prev);
        this.cleanedAndPointers = new AtomicInteger(pointers << POINTERS_SHIFT);
    }

    public abstract int getMaxSlots();

    public abstract void clearSlot(CoroutineContext context, int index);

    /** Called after a slot is cleaned: the segment unlinks itself when it is fully cleaned. */
    public final void onSlotCleaned() {
        if (this.cleanedAndPointers.incrementAndGet() == getMaxSlots()) {
            remove();
        }
    }

    /** Links the neighbours to each other; the last segment of the list stays as the tail. */
    public final void remove() {
        ConcurrentSegment after = (ConcurrentSegment) this.next.get();
        if (after == null) {
            return;
        }
        ConcurrentSegment before = (ConcurrentSegment) this.prev.get();
        after.prev.set(before);
        if (before != null) {
            before.next.set(after);
        }
    }
}
