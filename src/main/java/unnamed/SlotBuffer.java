/*
 * Holds per-slot timestamps and dirty flags as parallel arrays of one capacity, starting at 0 and
 * false, plus a lock and an initialized flag.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotBuffer {
    public final ReentrantLock lock = new ReentrantLock();
    public final long[] timestamps;
    public final boolean[] dirty;
    public boolean initialized;

    public SlotBuffer(int capacity) {
        this.timestamps = new long[capacity];
        this.dirty = new boolean[capacity];
    }
}
