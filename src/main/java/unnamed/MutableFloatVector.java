/*
 * Stores floats in an array that doubles when full; getValue checks the index against the count of
 * added values, not against the array's capacity.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable list of primitive floats.
 */
public final class MutableFloatVector {
    private float[] values;
    private int size;

    public MutableFloatVector(int initialCapacity) {
        // Capacity is at least one slot, so doubling in add never stays at zero: a request of 0
        // gives 1, then 2, then 4.
        this.values = new float[Math.max(initialCapacity, 1)];
    }

    public final void add(float value) {
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }

    public final float getValue(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        return this.values[index];
    }
}
