/*
 * Mutable record of one measurement, holding a timestamp, value and unit plus optional body
 * metrics, and ordered by timestamp. The no-argument constructor sets unit 1; the four-argument
 * one sets timestamp, unit type, value and unit directly.
 */
package unnamed;

public class WeightEntry implements HealthRecord, Comparable {
    public long timestamp;

    public int unitType;

    public double weight;

    public int unit;

    public String source;

    public int steps;

    public String deviceName;

    public String note;

    public int flag;

    public double bmi;

    public int waterPercent;

    public int fatPercent;

    public double muscleMass;

    public int heartRate;

    public int status;

    public long createdAt;

    public long updatedAt;

    public long id;

    public WeightEntry(long timestamp, int unitType, double weight, int unit) {
        this.timestamp = timestamp;
        this.unitType = unitType;
        this.weight = weight;
        this.unit = unit;
    }

    /** Returns the value, divided by 18.0182 when the stored unit is 2. */
    public final double getWeightKg() {
        // Any unit other than 2, including 1, returns the value unchanged; e.g. 180.182 with unit
        // 2 gives 10.0.
        int i = unit;
        double d = weight;
        if (i == 2) {
            return d / 18.0182d;
        }
        return d;
    }

    public WeightEntry() {
        unit = 1;
    }

    @Override
    public final int compareTo(Object other) {
        WeightEntry entry = (WeightEntry) other;
        // Long.compare avoids overflow from subtracting timestamps. Equal timestamps compare as 0
        // even when other fields differ, and a non-WeightEntry argument throws ClassCastException.
        return Long.compare(timestamp, entry.timestamp);
    }
}
