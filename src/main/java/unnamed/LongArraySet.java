/*
 * Long container used by osmdroid as a MapTileContainer. ensureCapacity grows the backing array
 * and keeps the old contents. contains scans only the first size slots.
 */
package unnamed;

import org.osmdroid.util.MapTileContainer;

public class LongArraySet implements MapTileContainer {
    public long[] values;
    public int size;

    public final void ensureCapacity(int i) {
        // Grows only for a nonzero request larger than the current array and never shrinks it. It
        // does not change size.
        if (i != 0 && (this.values == null || this.values.length < i)) {
            synchronized (this) {
                long[] obj = new long[i];
                if (this.values != null) {
                    System.arraycopy(this.values, 0, obj, 0, this.values.length);
                }
                this.values = obj;
            }
        }
    }

    @Override
    public final boolean contains(long j) {
        if (this.values == null) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] == j) {
                return true;
            }
        }
        return false;
    }
}
