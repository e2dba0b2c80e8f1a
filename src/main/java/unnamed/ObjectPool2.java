/*
 * Hands out reusable ActionResolver slots from a growable ring, guarded by this object's lock.
 * acquire creates the array and any empty slot on demand. It doubles the array when the in-use
 * count reaches its length, then walks round-robin from nextIndex until a slot accepts the pool.
 * release lowers the count, resets the scan start when the count reaches zero, and resumes the
 * continuations the slot returns.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public abstract class ObjectPool2 {

    public int nextIndex;
    public int size;
    public ActionResolver[] slots;

    public abstract ActionResolver newSlot();

    public abstract ActionResolver[] newSlotArray();

    public final ActionResolver acquire() {
        ActionResolver slot;
        synchronized (this) {
            ActionResolver[] slots = this.slots;
            if (slots == null) {
                slots = newSlotArray();
                this.slots = slots;
            } else if (this.size >= slots.length) {
                // Example: 4 slots with size 4 become 8; the new four are null until newSlot fills
                // them during the scan.
                slots = (ActionResolver[]) Arrays.copyOf(slots, slots.length * 2);
                this.slots = slots;
            }
            int i = this.nextIndex;
            // Walk the slots round-robin until one accepts this pool
            do {
                slot = slots[i];
                if (slot == null) {
                    slot = newSlot();
                    slots[i] = slot;
                }
                i++;
                if (i >= slots.length) {
                    i = 0;
                }
            } while (!slot.accepts(this));
            this.nextIndex = i;
            this.size++;
        }
        return slot;
    }

    public final void release(ActionResolver slot) {
        Continuation2[] actions;
        synchronized (ObjectPool2.this) {
            size--;
            if (size == 0) {
                nextIndex = 0;
            }
            actions = slot.resolveActions(ObjectPool2.this);
        }
        // Continuations resume outside the lock, so their code never runs while the pool is held.
        for (Continuation2 action : actions) {
            if (action != null) {
                int zero = Result3.ZERO;
                action.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
