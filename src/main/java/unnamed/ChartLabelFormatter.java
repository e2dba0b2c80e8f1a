/*
 * Turns chart numbers into label text, with the integer field `kind` choosing the rule for each
 * call. `getFormattedValue` truncates a plain value to a whole number, except for kinds that blank
 * some or all labels. `getBarLabel` reads the stack values of a `BarEntry` and shows the running
 * sum up to the given stack index. Which indices get a sum, and what the other indices show,
 * depends on the kind. An instance holds no state besides `kind`, so one instance can serve any
 * number of calls.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class ChartLabelFormatter implements EntryValueFormatter {

    /**
     * Picks a branch in both methods; a value outside 0 to 16 takes each switch's default branch.
     */
    public final int kind;

    public ChartLabelFormatter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the label for a single value. Every kind except 6, 13 and 14 gives the same result:
     * the `(int)` cast truncates toward zero.
     */
    @Override
    public String getFormattedValue(float value, Entry entry, int axisIndex, ViewPortHandler viewPortHandler) {
        switch (this.kind) {
            case 0:
                // The cast truncates rather than rounds: 3.7 gives "3" and -2.9 gives "-2".
                return String.valueOf((int)value);
            case 1:
                return String.valueOf((int)value);
            case 2:
                return String.valueOf((int)value);
            case 3:
                return String.valueOf((int)value);
            case 4:
                return String.valueOf((int)value);
            case 5:
                return String.valueOf((int)value);
            case 6:
                // Values of 1 or less are blanked, so 1.0 and -4 give "", while 1.5 still gives
                // "1".
                return value <= 1 ? "" : String.valueOf((int)value);
            case 7:
                return String.valueOf((int)value);
            case 8:
                return String.valueOf((int)value);
            case 9:
                return String.valueOf((int)value);
            case 10:
                return String.valueOf((int)value);
            case 11:
                return String.valueOf((int)value);
            case 12:
                return String.valueOf((int)value);
            case 13:
                // Kinds 13 and 14 blank every plain value label whatever its size.
                return "";
            case 14:
                return "";
            case 15:
                return String.valueOf((int)value);
            case 16:
                return String.valueOf((int)value);
            // Unknown kinds fall back to the truncated whole number.
            default:
                return String.valueOf((int)value);
        }
    }

    // Labels a stacked bar with the running sum of its stack values up to the given index.
    @Override
    public String getBarLabel(float value, int axisIndex1, BarEntry dataSet) {
        // The sum is an int, so each step truncates after adding one float. For stack values {1.6,
        // 2.7} at index 1 this gives (int)1.6 = 1, then (int)(1 + 2.7) = 3, so "3", where the
        // float total 4.3 would give 4.
        int total = 0;
        // Starts empty, so a running sum of exactly zero yields an empty label instead of "0".
        String ret = "";
        switch (this.kind) {
            // Kinds 0, 2, 7, 9, 10, 11, 15 and 16 share this rule: stack indices 0, 1 and 3 show a
            // running sum, and any other index shows its own truncated value.
            case 0:
                if (axisIndex1 == 0 || axisIndex1 == 1 || axisIndex1 == 3) {
                    float[] txs = dataSet.getYVals();
                    // Falls back to the bar's own value when the stack array is shorter than the
                    // requested index.
                    if (txs.length >= axisIndex1) {
                        // The bound is inclusive, so the value at `axisIndex1` itself is part of
                        // the sum; index 0 gives just the first stack value.
                        for (int i = 0; i <= axisIndex1; i++) {
                            total = (int) (total + txs[i]);
                        }

                        // A sum that cancels out, such as {2, -2} at index 1, shows no label.
                        ret = total == 0 ? ret : String.valueOf(total);
                    } else {
                        ret = String.valueOf((int) value);
                    }
                } else {
                    // Index 2, and any index above 3, shows only its own value truncated and is
                    // never summed.
                    ret = String.valueOf((int) value);
                }

                return ret;
            // Kinds 1, 3, 4, 5, 6, 8 and 12 and the default branch show a running sum at every
            // stack index, with no index filter.
            case 1:
                float[] txs2 = dataSet.getYVals();
                if(txs2.length >= axisIndex1){
                    for (int i = 0; i <= axisIndex1; i++) {
                        total = (int) (total + txs2[i]);
                    }
                    ret = total == 0 ? ret : String.valueOf(total);
                }
                else{
                    ret = String.valueOf((int) value);
                }
                return ret;
            // Same rule as kind 0: a sum at indices 0, 1 and 3, and the plain value elsewhere.
            case 2:
                if (axisIndex1 == 0 || axisIndex1 == 1 || axisIndex1 == 3) {
                    float[] txs3 = dataSet.getYVals();
                    if (txs3.length >= axisIndex1) {
                        for (int i = 0; i <= axisIndex1; i++) {
                            total = (int) (total + txs3[i]);
                        }

                        ret = total == 0 ? ret : String.valueOf(total);
                    } else {
                        ret = String.valueOf((int) value);
                    }
                } else {
                    ret = String.valueOf((int) value);
                }

                return ret;
            // Same as kind 1: a running sum at any index.
            case 3:
                float[] txs4 = dataSet.getYVals();
                if(txs4.length >= axisIndex1){
                    for (int i = 0; i <= axisIndex1; i++) {
                        total = (int) (total + txs4[i]);
                    }
                    ret = total == 0 ? ret : String.valueOf(total);
                }
                else{
                    ret = String.valueOf((int) value);
                }
                return ret;
            // Same as kind 1.
            case 4:
                float[] txs5 = dataSet.getYVals();
                if(txs5.length >= axisIndex1){
                    for (int i = 0; i <= axisIndex1; i++) {
                        total = (int) (total + txs5[i]);
                    }
                    ret = total == 0 ? ret : String.valueOf(total);
                }
                else{
                    ret = String.valueOf((int) value);
                }
                return ret;
            // Same as kind 1.
            case 5:
                float[] txs6 = dataSet.getYVals();
                if(txs6.length >= axisIndex1){
                    for (int i = 0; i <= axisIndex1; i++) {
                        total = (int) (total + txs6[i]);
                    }
                    ret = total == 0 ? ret : String.valueOf(total);
                }
                else{
                    ret = String.valueOf((int) value);
                }
                return ret;
            // Same as kind 1. Unlike `getFormattedValue`, this kind does not blank small values
            // here; only a zero sum is blanked.
            case 6:
                float[] txs7 = dataSet.getYVals();
                if(txs7.length >= axisIndex1){
                    for (int i = 0; i <= axisIndex1; i++) {
                        total = (int) (total + txs7[i]);
                    }
                    ret = total == 0 ? ret : String.valueOf(total);
                }
                else{
                    ret = String.valueOf((int) value);
                }
                return ret;
            // Same index filter as kind 0.
            case 7:
                if (axisIndex1 == 0 || axisIndex1 == 1 || axisIndex1 == 3) {
                    float[] txs8 = dataSet.getYVals();
                    if (txs8.length >= axisIndex1) {
                        for (int i = 0; i <= axisIndex1; i++) {
                            total = (int) (total + txs8[i]);
                        }

                        ret = total == 0 ? ret : String.valueOf(total);
                    } else {
                        ret = String.valueOf((int) value);
                    }
                } else {
                    ret = String.valueOf((int) value);
                }

                return ret;
            // Same as kind 1.
            case 8:
                float[] txs9 = dataSet.getYVals();
                if(txs9.length >= axisIndex1){
                    for (int i = 0; i <= axisIndex1; i++) {
                        total = (int) (total + txs9[i]);
                    }
                    ret = total == 0 ? ret : String.valueOf(total);
                }
                else{
                    ret = String.valueOf((int) value);
                }
                return ret;
            // Same index filter as kind 0.
            case 9:
                if (axisIndex1 == 0 || axisIndex1 == 1 || axisIndex1 == 3) {
                    float[] txs10 = dataSet.getYVals();
                    if (txs10.length >= axisIndex1) {
                        for (int i = 0; i <= axisIndex1; i++) {
                            total = (int) (total + txs10[i]);
                        }

                        ret = total == 0 ? ret : String.valueOf(total);
                    } else {
                        ret = String.valueOf((int) value);
                    }
                } else {
                    ret = String.valueOf((int) value);
                }

                return ret;
            // Same index filter as kind 0.
            case 10:
                if (axisIndex1 == 0 || axisIndex1 == 1 || axisIndex1 == 3) {
                    float[] txs11 = dataSet.getYVals();
                    if (txs11.length >= axisIndex1) {
                        for (int i = 0; i <= axisIndex1; i++) {
                            total = (int) (total + txs11[i]);
                        }

                        ret = total == 0 ? ret : String.valueOf(total);
                    } else {
                        ret = String.valueOf((int) value);
                    }
                } else {
                    ret = String.valueOf((int) value);
                }

                return ret;
            // Same index filter as kind 0.
            case 11:
                if (axisIndex1 == 0 || axisIndex1 == 1 || axisIndex1 == 3) {
                    float[] txs12 = dataSet.getYVals();
                    if (txs12.length >= axisIndex1) {
                        for (int i = 0; i <= axisIndex1; i++) {
                            total = (int) (total + txs12[i]);
                        }

                        ret = total == 0 ? ret : String.valueOf(total);
                    } else {
                        ret = String.valueOf((int) value);
                    }
                } else {
                    ret = String.valueOf((int) value);
                }

                return ret;
            // Same as kind 1.
            case 12:
                float[] txs13 = dataSet.getYVals();
                if(txs13.length >= axisIndex1){
                    for (int i = 0; i <= axisIndex1; i++) {
                        total = (int) (total + txs13[i]);
                    }
                    ret = total == 0 ? ret : String.valueOf(total);
                }
                else{
                    ret = String.valueOf((int) value);
                }
                return ret;
            // Kinds 13 and 14 label only stack indices 0 and 2, and every other index gets an
            // empty string. Index 2 shows the sum of the first three values: {1, 2, 3} gives "6".
            case 13:
                if (axisIndex1 != 0 && axisIndex1 != 2) {
                    ret = "";
                } else {
                    float[] txs14 = dataSet.getYVals();
                    if (txs14.length >= axisIndex1) {
                        for (int i = 0; i <= axisIndex1; i++) {
                            total = (int) (total + txs14[i]);
                        }

                        // Here the zero check returns a literal empty string, which matches `ret`
                        // at this point anyway.
                        ret = total == 0 ? "" : String.valueOf(total);
                    } else {
                        // Unlike the other kinds, these kinds do not fall back to the bar's value;
                        // they stay blank.
                        ret = "";
                    }
                }

                return ret;
            // Same as kind 13: labels only at indices 0 and 2, and blank otherwise.
            case 14:
                if (axisIndex1 != 0 && axisIndex1 != 2) {
                    ret = "";
                } else {
                    float[] txs15 = dataSet.getYVals();
                    if (txs15.length >= axisIndex1) {
                        for (int i = 0; i <= axisIndex1; i++) {
                            total = (int) (total + txs15[i]);
                        }

                        ret = total == 0 ? "" : String.valueOf(total);
                    } else {
                        ret = "";
                    }
                }

                return ret;
            // Same index filter as kind 0.
            case 15:
                if (axisIndex1 == 0 || axisIndex1 == 1 || axisIndex1 == 3) {
                    float[] txs16 = dataSet.getYVals();
                    if (txs16.length >= axisIndex1) {
                        for (int i = 0; i <= axisIndex1; i++) {
                            total = (int) (total + txs16[i]);
                        }

                        ret = total == 0 ? ret : String.valueOf(total);
                    } else {
                        ret = String.valueOf((int) value);
                    }
                } else {
                    ret = String.valueOf((int) value);
                }

                return ret;
            // Same index filter as kind 0.
            case 16:
                if (axisIndex1 == 0 || axisIndex1 == 1 || axisIndex1 == 3) {
                    float[] txs17 = dataSet.getYVals();
                    if (txs17.length >= axisIndex1) {
                        for (int i = 0; i <= axisIndex1; i++) {
                            total = (int) (total + txs17[i]);
                        }

                        ret = total == 0 ? ret : String.valueOf(total);
                    } else {
                        ret = String.valueOf((int) value);
                    }
                } else {
                    ret = String.valueOf((int) value);
                }

                return ret;
            // Any kind outside 0 to 16 behaves like kind 1: a running sum at every index, and
            // blank when the sum is zero.
            default:
                float[] txs18 = dataSet.getYVals();
                if(txs18.length >= axisIndex1){
                    for (int i = 0; i <= axisIndex1; i++) {
                        total = (int) (total + txs18[i]);
                    }
                    ret = total == 0 ? ret : String.valueOf(total);
                }
                else{
                    ret = String.valueOf((int) value);
                }
                return ret;
        }
    }
}
