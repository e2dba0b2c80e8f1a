/*
 * Maps primitive long keys to objects using two parallel arrays kept sorted by key, so lookups
 * binary-search the first size slots. Removal only marks a value with DELETED and sets garbage. gc
 * later squeezes the marked slots out, and size, indexOfKey, keyAt and valueAt run it first so
 * indexes stay dense. insert and put grow both arrays together, and put appends directly when the
 * new key is larger than the last one.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

import java.util.Arrays;

public class LongSparseMap
    implements Cloneable
{
    /** Marks a removed slot until the arrays are compacted. */
    public static final Object DELETED = new Object();

    public LongSparseMap()
    {
        // The default request of 10 rounds up to a capacity of 14, as traced below.
        this(10);
    }

    public LongSparseMap(int i)
    {
        // Zero capacity uses the helper's shared empty arrays, so the first insert must grow them.
        if (i == 0)
        {
            keys = ContainerHelpersKt.EMPTY_LONGS;
            values = ContainerHelpersKt.EMPTY_OBJECTS;
            return;
        } else
        {
            // Round the capacity up to an ideal allocation size
            int byteSize = i * 8;
            // Tries (1 << shift) - 12 for shift 4 to 31 and keeps the first that holds byteSize;
            // e.g. 10 slots need 80 bytes, 52 is too small and 116 fits, so 116 / 8 = 14 slots.
            for (int shift = 4; shift < 32; shift++)
            {
                int ideal = (1 << shift) - 12;
                if (byteSize <= ideal)
                {
                    byteSize = ideal;
                    break;
                }
            }
            i = byteSize / 8;
            keys = new long[i];
            values = new Object[i];
            return;
        }
    }

    // Compacts the arrays by dropping entries marked as deleted
    private void gc()
    {
        // Moves each live entry down to the next free index and nulls its old value slot; keys
        // left past the new size are ignored because every search is bounded by size.
        int k1 = size;
        long al[] = keys;
        Object aobj[] = values;
        int i = 0;
        for (int j = 0; j < k1;)
        {
            Object obj = aobj[j];
            int l = i;
            if (obj != DELETED)
            {
                if (j != i)
                {
                    al[i] = al[j];
                    aobj[i] = obj;
                    aobj[j] = null;
                }
                l = i + 1;
            }
            j++;
            i = l;
        }

        garbage = false;
        size = i;
    }

    public final void clear()
    {
        // Only values are nulled; keys stay but lie outside the new size of 0.
        int k = size;
        Object aobj[] = values;
        for (int i = 0; i < k; i++)
            aobj[i] = null;

        size = 0;
        garbage = false;
    }

    @Override
    public final LongSparseMap clone()
    {
        try
        {
            // super.clone copies the fields, then both arrays are cloned so the copy's inserts and
            // removals leave this map alone; the stored values themselves are shared.
            Object obj = super.clone();
            LongSparseMap longsparsemap = (LongSparseMap)obj;
            longsparsemap.keys = (long[])keys.clone();
            longsparsemap.values = (Object[])values.clone();
            return longsparsemap;
        }
        catch (Throwable throwable)
        {
            // Any throwable is rethrown unchanged without being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    public final Object get(long l)
    {
        // No compaction needed: a removed slot still holds its key, so the search finds it and the
        // DELETED check turns it into null.
        int i = ContainerHelpersKt.binarySearch(keys, size, l);
        if (i < 0 || values[i] == DELETED)
            return null;
        else
            return values[i];
    }

    public final Object getOrMinusOne(long l)
    {
        int i;
        Object obj;
        // Absent or removed keys yield the Long -1 instead of null.
        obj = Long.valueOf(-1L);
        i = ContainerHelpersKt.binarySearch(keys, size, l);
        if (i < 0 || values[i] == DELETED)
            return obj;
        else
            return values[i];
    }

    public final int indexOfKey(long l)
    {
        // Compacting first makes a non-negative result a dense index that keyAt and valueAt
        // accept.
        if (garbage)
            gc();
        return ContainerHelpersKt.binarySearch(keys, size, l);
    }

    public final long keyAt(int i)
    {
        // An out-of-range index reports an error and returns 0 instead of throwing.
        if (i < 0 || i >= size)
        {
            Logger2.reportError(StringConcat.concat(i, "Expected index to be within 0..size()-1, but was "));
            return 0L;
        }
        if (garbage)
            gc();
        return keys[i];
    }

    public final void insert(long l, Object obj)
    {
        Object obj1 = DELETED;
        int found = ContainerHelpersKt.binarySearch(keys, size, l);
        // An existing key is overwritten in place, even when its value is DELETED, which makes
        // that entry live again.
        if (found >= 0)
        {
            values[found] = obj;
            return;
        }
        // Not found: the search returned the bitwise complement of the insertion point.
        int i = ~found;
        int count = size;
        // Reuse a slot that was marked as deleted
        if (i < count && values[i] == obj1)
        {
            // At the insertion point the key before is smaller and the dead key is larger, so
            // overwriting this slot keeps the order.
            keys[i] = l;
            values[i] = obj;
            return;
        }
        // Full with dead slots: compacts in place instead of growing, then searches again because
        // positions shifted.
        if (garbage && count >= keys.length)
        {
            long al[] = keys;
            Object aobj[] = values;
            int j = 0;
            for (int k = 0; k < count;)
            {
                Object obj2 = aobj[k];
                int l1 = j;
                if (obj2 != obj1)
                {
                    if (k != j)
                    {
                        al[j] = al[k];
                        aobj[j] = obj2;
                        aobj[k] = null;
                    }
                    l1 = j + 1;
                }
                k++;
                j = l1;
            }

            garbage = false;
            size = j;
            i = ~ContainerHelpersKt.binarySearch(keys, j, l);
        }
        // Grows to hold size + 1 with the same rounding; e.g. 14 full slots need 120 bytes, 116 is
        // too small and 244 fits, giving 30 slots.
        if (size >= keys.length)
        {
            int byteSize = (size + 1) * 8;
            for (int shift = 4; shift < 32; shift++)
            {
                int ideal = (1 << shift) - 12;
                if (byteSize <= ideal)
                {
                    byteSize = ideal;
                    break;
                }
            }
            int newLength = byteSize / 8;
            keys = Arrays.copyOf(keys, newLength);
            values = Arrays.copyOf(values, newLength);
        }
        // Shifts the entries from i upward by one to open slot i.
        int j1 = size - i;
        if (j1 != 0)
        {
            long al1[] = keys;
            System.arraycopy(al1, i, al1, i + 1, j1);
            Object aobj1[] = values;
            System.arraycopy(aobj1, i, aobj1, i + 1, j1);
        }
        keys[i] = l;
        values[i] = obj;
        size = size + 1;
    }

    public final void put(Long long1, long l)
    {
        // A key not above the last one may replace an entry or need a middle slot, so insert
        // handles it; larger keys are appended.
        if (size != 0 && l <= keys[size - 1])
        {
            insert(l, long1);
            return;
        }
        // Compacting only when full can free room before any growth.
        if (garbage && size >= keys.length)
            gc();
        int i = size;
        if (i >= keys.length)
        {
            int byteSize = (i + 1) * 8;
            for (int shift = 4; shift < 32; shift++)
            {
                int ideal = (1 << shift) - 12;
                if (byteSize <= ideal)
                {
                    byteSize = ideal;
                    break;
                }
            }
            int newLength = byteSize / 8;
            keys = Arrays.copyOf(keys, newLength);
            values = Arrays.copyOf(values, newLength);
        }
        keys[i] = l;
        values[i] = long1;
        size = i + 1;
    }

    public final void remove(long l)
    {
        // Marks instead of shifting, so size still counts the slot until gc; missing or already
        // removed keys change nothing.
        int i = ContainerHelpersKt.binarySearch(keys, size, l);
        if (i >= 0)
        {
            Object obj = values[i];
            Object obj1 = DELETED;
            if (obj != obj1)
            {
                values[i] = obj1;
                garbage = true;
            }
        }
    }

    public final int size()
    {
        // Compacting makes the count leave out removed entries.
        if (garbage)
            gc();
        return size;
    }

    public final Object valueAt(int i)
    {
        if (i < 0 || i >= size)
        {
            Logger2.reportError(StringConcat.concat(i, "Expected index to be within 0..size()-1, but was "));
            return null;
        }
        if (garbage)
            gc();
        return values[i];
    }

    @Override
    public final String toString()
    {
        // size() compacts, so the loop over size sees only live entries; the builder is presized
        // at 28 characters per entry.
        if (size() <= 0)
            return "{}";
        StringBuilder stringbuilder = new StringBuilder(size * 28);
        stringbuilder.append('{');
        for (int i = 0; i < size; i++)
        {
            if (i > 0)
                stringbuilder.append(", ");
            stringbuilder.append(keyAt(i));
            stringbuilder.append('=');
            Object obj = valueAt(i);
            if (obj != stringbuilder)
                stringbuilder.append(obj);
            else
                stringbuilder.append("(this Map)");
        }

        stringbuilder.append('}');
        return stringbuilder.toString();
    }

    /**
     * The generic cast lets a checked throwable escape undeclared; the return type lets callers
     * write throw so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * keys and values are parallel; only indexes below size count, and keys there are strictly
     * increasing.
     */
    public long keys[];
    public Object values[];
    /**
     * True while some slot below size holds DELETED.
     */
    public boolean garbage;
    public int size;
}
