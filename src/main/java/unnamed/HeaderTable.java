/*
 * Indexes headers whose text sits in a shared character buffer. Each header is stored as eight
 * ints in a pooled int array instead of as separate objects. Slot 0 is matched against the name's
 * hash, slots 2–3 hold the key's start and end offsets, slots 4–5 hold the value's offsets, and
 * slots 6–7 are set to -1. Lookups return spans cut from the buffer by these offsets. clear hands
 * the array back to the pool and leaves the table on the shared empty array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderTable {
    public int size;
    public final HeaderCharBuffer source;
    public int[] headers;

    public HeaderTable(HeaderCharBuffer pooledUtf8Source) {
        pooledUtf8Source.getClass();
        this.source = pooledUtf8Source;
        this.headers = (int[]) Caches.cache.acquire();
    }

    public final HeaderCharBuffer.Span getByName(String name) {
        int i;
        // Only hashes are compared, not the name text, so the first record whose stored hash
        // equals this hash wins. Null is returned when none match.
        int h = Companion.hash(0, name.length(), name);
        int i2 = 0;
        // Records are checked in insertion order, from index 0 to size-1.
        for (int i3 = size; i2 < i3; i3 = i) {
            i = i3;
            int[] iArr = headers;
            if (iArr[i2 * 8] == h) {
                HeaderCharBuffer pooledUtf8Source = source;
                int i4 = iArr[(i2 * 8) + 4];
                return (HeaderCharBuffer.Span) pooledUtf8Source.subSequence(i4, iArr[(i2 * 8) + 5]);
            }
            i2++;
        }
        return null;
    }

    public final HeaderCharBuffer.Span getKeyAt(int i) {
        // The index must be from 0 up to size-1. Otherwise throwIllegalArgument raises an error
        // with "Failed requirement." instead of returning.
        if (i >= 0) {
            if (i < size) {
                HeaderCharBuffer pooledUtf8Source = source;
                int i2 = this.headers[(i * 8) + 2];
                return (HeaderCharBuffer.Span) pooledUtf8Source.subSequence(i2, headers[(i * 8) + 3]);
            }
            Intrinsics.throwIllegalArgument("Failed requirement.");
            return null;
        }
        Intrinsics.throwIllegalArgument("Failed requirement.");
        return null;
    }

    public final void addHeader(int i, int i2, int i3, int i4, int i5, int i6) {
        // Record n starts at n*8. For example, with size 2 the new header fills slots 16 to 23.
        int i7 = size * 8;
        int[] iArr = headers;
        if (i7 < iArr.length) {
            iArr[i7] = i;
            iArr[i7 + 1] = i2;
            iArr[i7 + 2] = i3;
            iArr[i7 + 3] = i4;
            iArr[i7 + 4] = i5;
            iArr[i7 + 5] = i6;
            iArr[i7 + 6] = -1;
            iArr[i7 + 7] = -1;
            size++;
            return;
        }
        throw new kotlin.NotImplementedError("An operation is not implemented: Implement headers overflow");
    }

    public final void clear() {
        this.size = 0;
        int[] iArr = this.headers;
        // The field is switched to the empty array before the old one is recycled. A second clear
        // therefore finds the empty array already in place and recycles nothing.
        if (iArr != (this.headers = Caches.emptyInts)) {
            Caches.cache.recycle(iArr);
        }
    }

    public final HeaderCharBuffer.Span getValueAt(int i) {
        if (i >= 0) {
            if (i < size) {
                HeaderCharBuffer pooledUtf8Source = source;
                int i2 = this.headers[(i * 8) + 4];
                return (HeaderCharBuffer.Span) pooledUtf8Source.subSequence(i2, headers[(i * 8) + 5]);
            }
            Intrinsics.throwIllegalArgument("Failed requirement.");
            return null;
        }
        Intrinsics.throwIllegalArgument("Failed requirement.");
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int[] iArr = Caches.emptyInts;
        int i = 0;
        // Writes one "key => value" line per header, in index order.
        for (int i2 = size; i < i2; i2 = i2) {
            sb.append((CharSequence) "");
            sb.append((CharSequence) getKeyAt(i));
            sb.append((CharSequence) " => ");
            sb.append((CharSequence) getValueAt(i));
            sb.append('\n');
            i++;
        }
        return sb.toString();
    }
}
