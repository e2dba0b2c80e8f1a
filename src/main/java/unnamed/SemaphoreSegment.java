/*
 * Linked segment holding SEGMENT_SIZE atomic slots; clearing a slot stores the CANCELLED marker
 * and then tells the base segment that a slot was cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreSegmentKt.SEGMENT_SIZE);
    }

    @Override
    public final int getMaxSlots() {
        return SemaphoreSegmentKt.SEGMENT_SIZE;
    }

    @Override
    public final void clearSlot(CoroutineContext context, int index) {
        Object cancelled = SemaphoreSegmentKt.CANCELLED;
        // The marker is stored before onSlotCleaned, so the slot already reads as cancelled when
        // the base class reacts.
        this.slots.set(index, cancelled);
        this.onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
