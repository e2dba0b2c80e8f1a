/*
 * Collects (integer key, float value) samples in growable parallel arrays. fitCurve then sorts
 * them by key, keeps one value per distinct key, scales the keys by 0.01 and hands the resulting
 * table to CurveFitter. evaluate queries that fitted curve, so fitCurve must run first, since
 * curve starts out null. toString prints the samples in their current array order.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.Arrays;

public abstract class CurveBuilder {
    /**
     * intKeys[k] and floatValues[k] form one sample for every k below size; both start with room
     * for 10 and are always grown together.
     */
    public int[] intKeys = new int[10];
    public float[] floatValues = new float[10];
    public int size;
    public String prefix;
    public CurveFitter curve;

    public final float evaluate(float f) {
        return (float) curve.valueAt(f);
    }

    public void add(float f, int i) {
        // Doubles capacity when full, so the eleventh add grows both arrays from 10 to 20 slots.
        if (intKeys.length < size + 1) {
            intKeys = Arrays.copyOf(intKeys, intKeys.length * 2);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }
        intKeys[size] = i;
        floatValues[size] = f;
        size++;
    }

    /**
     * Sorts both arrays in place, so later toString output is in key order; with no samples it
     * returns early and leaves any earlier curve untouched.
     */
    public void fitCurve(int i) {
        if (size == 0) {
            return;
        }
        int[] array = intKeys;
        float[] floatValues2 = floatValues;
        // Iterative quicksort by key; the stack holds (end, start) pairs
        int[] i_stack = new int[array.length + 10];
        i_stack[0] = size - 1;
        i_stack[1] = 0;
        int i_stack_pointer = 2;
        while (i_stack_pointer > 0) {
            int i_start2 = i_stack[i_stack_pointer - 1];
            int i_end = i_stack[i_stack_pointer - 2];
            if (i_start2 < i_end) {
                int i_pivot = i_end;
                int j = i_start2;
                // Lomuto partition around the last element: entries whose key is at most the pivot
                // move left, and each value is swapped in step with its key.
                for (int k = i_start2; k < i_end; k++) {
                    if (array[k] <= array[i_pivot]) {
                        int temp = array[j];
                        array[j] = array[k];
                        array[k] = temp;
                        float temp_f = floatValues2[j];
                        floatValues2[j] = floatValues2[k];
                        floatValues2[k] = temp_f;
                        j++;
                    }
                }
                int temp2 = array[j];
                array[j] = array[i_end];
                array[i_end] = temp2;
                float temp_f2 = floatValues2[j];
                floatValues2[j] = floatValues2[i_end];
                floatValues2[i_end] = temp_f2;
                int i_split = j;
                // Replaces the current pair with the left part and pushes the right part, which is
                // therefore processed next.
                i_stack[i_stack_pointer - 2] = i_split - 1;
                i_stack[i_stack_pointer - 1] = i_start2;
                i_stack[i_stack_pointer] = i_end;
                i_stack[i_stack_pointer + 1] = i_split + 1;
                i_stack_pointer += 2;
            } else {
                i_stack_pointer -= 2;
            }
        }
        // Counts distinct keys in the sorted array, so keys 10, 10, 20 give a count of 2.
        int count = 1;
        for (int k = 1; k < size; k++) {
            if (array[k - 1] != array[k]) {
                count++;
            }
        }
        double[] table_marker = new double[count];
        double[][] table_value = new double[count][1];
        int store_index = 0;
        for (int k2 = 0; k2 < size; k2++) {
            // Keeps the first sample of each run of equal keys; because the sort is not stable,
            // which duplicate value survives depends on partition order.
            if (k2 <= 0 || array[k2] != array[k2 - 1]) {
                // Keys become markers by scaling with 0.01, so key 250 becomes marker 2.5.
                table_marker[store_index] = array[k2] * 0.01d;
                table_value[store_index][0] = floatValues[k2];
                store_index++;
            }
        }
        curve = CurveFitter.create(i, table_marker, table_value);
    }

    @Override
    public final String toString() {
        String display = prefix;
        // The pattern prints at most two fraction digits, so 3.14159 shows as 3.14 and 1.5 shows
        // as 1.5.
        DecimalFormat format = new DecimalFormat("##.##");
        for (int i = 0; i < size; i++) {
            display = MiscUtils.newBuilderPair(display, "[").append(intKeys[i]).append(" , ").append(format.format(floatValues[i])).append("] ").toString();
        }
        return display;
    }
}
