/*
 * Holds summary fields for glucose readings and formats glucose values and the unit label for the
 * chosen unit mode.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;

import java.util.ArrayList;
import java.util.HashSet;

public final class GlucoseUnitFormatter {
    public int unitMode;
    public HashSet sources;
    public SampleStats2 overall;
    public SampleStats2 fasting;
    public SampleStats2 beforeMeal;
    public SampleStats2 afterMeal;
    public SampleStats2 mealGeneral;
    public SampleStats2 firstHalf;
    public SampleStats2 secondHalf;
    public SampleStats2 fastingExercised;
    public SampleStats2 fastingNotExercised;
    public SampleStats2 postMealExercised;
    public SampleStats2 postMealNotExercised;
    public ArrayList mealTimingRows;
    public ArrayList carbRows;
    public ArrayList mealPatterns;
    public ArrayList weeklyTrend;
    public ArrayList lowReadings;
    public int[] sourceCounts;
    public int[] lowByPeriod;

    public int lowCount;
    public int severeLowCount;
    public int insulinAssociatedCount;
    public int medicationCount;
    public int daysRecorded;

    // Unit mode 2 converts mg/dL to mmol/L
    public final double toDisplayUnit(double value) {
        // For example 180 in mode 2 gives 180 / 18.0182 ≈ 9.99; every other mode returns the value
        // unchanged.
        return this.unitMode == 2 ? value / 18.0182d : value;
    }

    public final String formatValue(double value) {
        // Zero and negative values print as "-" before any conversion.
        if (value <= 0.0d) {
            return "-";
        }
        // The unit mode is passed on to ArrayUtils.format as well as used for the conversion.
        return ArrayUtils.format(toDisplayUnit(value), this.unitMode);
    }

    public final String unitLabel(Context context) {
        // Mode 2 selects the mmol label and any other mode the mg label, matching toDisplayUnit.
        return context.getString(this.unitMode == 2 ? R.string.blood_glucose_unit_mmol : R.string.blood_glucose_unit_mg);
    }
}
