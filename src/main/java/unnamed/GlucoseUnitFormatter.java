package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;

import java.util.ArrayList;
import java.util.HashSet;

public final class GlucoseUnitFormatter {
    public int unitMode;
    public HashSet tags;
    public SampleStats2 veryLowLimit;
    public SampleStats2 lowLimit;
    public SampleStats2 targetMin;
    public SampleStats2 targetMax;
    public SampleStats2 highLimit;
    public SampleStats2 veryHighLimit;
    public SampleStats2 averageLimit;
    public SampleStats2 peakLimit;
    public SampleStats2 minimumLimit;
    public SampleStats2 maximumLimit;
    public SampleStats2 percentileLimit;
    public ArrayList morningReadings;
    public ArrayList eveningReadings;
    public ArrayList sleepReadings;
    public ArrayList fastingReadings;
    public ArrayList mealReadings;
    public int[] rangeStarts;
    public int[] rangeEnds;

    public int maxCacheSize;
    public int windowSize;
    public int samplesPerDay;
    public int minSamples;
    public int maxSamples;

    // Unit mode 2 converts mg/dL to mmol/L
    public final double toDisplayUnit(double value) {
        // Example: 180 mg/dL shows as 180 / 18.0182 ≈ 9.99 mmol/L. Other modes pass values through
        // unchanged.
        return this.unitMode == 2 ? value / 18.0182d : value;
    }

    public final String formatValue(double value) {
        // Zero or negative readings mean no value and show as a dash, before any conversion.
        if (value <= 0.0d) {
            return "-";
        }
        return ArrayUtils.format(toDisplayUnit(value), this.unitMode);
    }

    public final String unitLabel(Context context) {
        // Only unit mode 2 gets the mmol/L label. Every other mode is labelled mg/dL.
        return context.getString(this.unitMode == 2 ? R.string.blood_glucose_unit_mmol : R.string.blood_glucose_unit_mg);
    }
}
