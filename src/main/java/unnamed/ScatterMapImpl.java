/*
 * Builds an empty open-addressing map by sizing the base ScatterMap's arrays. The requested
 * capacity becomes a slot count of the form 2^k - 1, at least 7. Metadata bytes are packed eight
 * to a long, and the key and value arrays get one entry per slot.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScatterMapImpl extends ScatterMap {
    public ScatterMapImpl(int capacity) {
        super(null);
        if (capacity < 0) {
            Logger2.error("Capacity must be a positive value.");
            throw null;
        }
        long[] metadata = androidx.collection.ScatterMapKt.EmptyGroup;

        int mask;
        // Example: the no-argument constructor passes 6, and 6 + 5/7 = 6 rounds up to 7 (all low
        // bits set), so mask is 7. A capacity of 7 is first raised to 8, which gives 15.
        if (capacity == 7) {
            mask = 8;
        } else {
            mask = capacity + (capacity - 1) / 7;
        }
        if (mask > 0) {
            mask = Math.max(7, mask > 0 ? -1 >>> Integer.numberOfLeadingZeros(mask) : 0);
        } else {
            mask = 0;
        }
        this.mask = mask;
        if (mask == 0) {
            metadata = androidx.collection.ScatterMapKt.EmptyGroup;
        } else {
            // For mask 7, (7 + 15) & ~7 = 16, so 2 longs (16 bytes) hold the 7 slots, the sentinel
            // and the bytes left over.
            int size = ((mask + 15) & ~7) >> 3;
            metadata = new long[size];
            // every slot starts out empty
            Arrays.fill(metadata, 0, size, -9187201950435737472L);
        }
        this.metadata = metadata;
        // write the sentinel byte right after the last slot
        long m = 255L << ((mask & 7) << 3);
        long[] store = this.metadata;
        int intIndex = mask >> 3;
        long tmp = this.metadata[intIndex];
        store[intIndex] = (tmp & ~m) | m;
        keys = new Object[mask];
        values = new Object[mask];
    }

    public ScatterMapImpl(int capacity, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of flags means no capacity was given, so 6 is used in its place.
        this((flags & 1) != 0 ? 6 : capacity);
    }

    public ScatterMapImpl() {
        this(0, 1, null);
    }
}
