/*
 * Float sequence whose first size entries of values are its contents. It offers bounds-checked
 * reads, element-by-element equality, a hash over the contents and a bracketed, comma-separated
 * string form. Capacity beyond size is ignored by every method shown.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FloatVector {
    public int size;
    public float[] values;

    public FloatVector(int initialCapacity, DefaultConstructorMarker marker) {
        // A capacity of zero shares the EMPTY_FLOATS array instead of allocating a new one.
        this.values = initialCapacity == 0 ? FloatArrays.EMPTY_FLOATS : new float[initialCapacity];
    }

    /**
     * Flag bit 2 drops the opening "[" and bit 4 drops the closing "]". toString passes 25 (binary
     * 11001), so both brackets are kept, for example "[1.0, 2.0]".
     */
    public static String joinValues(FloatVector vector, int flags) {
        String str;
        String str2;
        if ((flags & 2) != 0) {
            str2 = "";
        } else {
            str2 = "[";
        }
        if ((flags & 4) != 0) {
            str = "";
        } else {
            str = "]";
        }
        vector.getClass();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((CharSequence) str2);
        float[] buffer = vector.values;
        int size = vector.size;
        int i = 0;
        while (i < size) {
            float item = buffer[i];
            if (i == -1) {
                stringBuilder.append((CharSequence) "...");
                return stringBuilder.toString();
            }
            // Puts a separator before every element except the first, so an empty vector yields
            // just the brackets.
            if (i != 0) {
                stringBuilder.append((CharSequence) ", ");
            }
            stringBuilder.append(item);
            i++;
        }
        stringBuilder.append((CharSequence) str);
        return stringBuilder.toString();
    }

    public final float getValue(int index) {
        boolean z;
        // Valid indices are 0..size-1. Anything else builds a message such as "Index 5 must be in
        // 0..2" and hands it to the out-of-bounds helper.
        if (index < 0 || index >= this.size) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return this.values[index];
        }
        StringBuilder newStringBuilder = MiscUtils.newBuilderWithInt(index, "Index ", " must be in 0..");
        ComponentDispatcher.throwIndexOutOfBounds(this.size - 1, newStringBuilder);
        return 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatVector) {
            FloatVector vector = (FloatVector) other;
            int otherSize = vector.size;
            int size = this.size;
            // Sizes must match, and then entries are compared pairwise over the index range,
            // stopping at the first mismatch. An empty range counts as equal. Because floats are
            // compared with ==, NaN entries never match and 0.0 matches -0.0.
            if (otherSize == size) {
                float[] thisBuffer = this.values;
                float[] otherBuffer = vector.values;
                IndexRange indices = Ranges.between(0, size);
                int index = indices.getFirst();
                int last = indices.getLast();
                if (index <= last) {
                    for (; thisBuffer[index] == otherBuffer[index]; index++) {
                        if (index == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float[] buffer = this.values;
        int size = this.size;
        int hash = 0;
        for (int i = 0; i < size; i++) {
            // Adds up each element's bit pattern times 31, so the result does not depend on
            // element order.
            hash += Float.floatToIntBits(buffer[i]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        return joinValues(this, 25);
    }
}
