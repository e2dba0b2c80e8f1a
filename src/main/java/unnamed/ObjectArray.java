/*
 * Reference array that grows on demand and is stored in AtomicReferenceArray slots. A read past
 * the end returns null instead of throwing. A write past the end builds a larger array, copies the
 * old entries and then swaps the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ObjectArray {
    private volatile AtomicReferenceArray<Object> array;

    public ObjectArray(int length) {
        array = new AtomicReferenceArray<>(length);
    }

    public int size() {
        return array.length();
    }

    public Object get(int index) {
        AtomicReferenceArray<Object> a = array;
        if (index < a.length()) {
            return a.get(index);
        }
        return null;
    }

    public void set(int index, Object element) {
        AtomicReferenceArray<Object> currentArray = array;
        int oldSize = currentArray.length();
        if (index < oldSize) {
            currentArray.set(index, element);
        } else {
            // Grow to at least double the size, copying the existing entries
            int newSize = index + 1;
            int calculatedSize = oldSize * 2;
            // The new length is the larger of index + 1 and twice the old size. For example, old
            // size 4 with index 5 gives 8, and with index 20 gives 21. From size 0 it becomes
            // index + 1.
            AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newSize < calculatedSize ? calculatedSize : newSize);
            for (int i = 0; i < oldSize; i++) {
                newArray.set(i, currentArray.get(i));
            }
            newArray.set(index, element);
            // The new array is published only after the copy and the new element are in place, so
            // readers see either the old array or the full new one.
            array = newArray;
        }
    }
}
