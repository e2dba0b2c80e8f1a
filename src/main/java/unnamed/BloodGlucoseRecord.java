package unnamed;

/**
 * A row of the blood_glucose table: one blood glucose measurement, stored in mg/dL.
 */
public class BloodGlucoseRecord implements HealthRecord {
    public long id;
    // Measurement time in epoch milliseconds, with the time zone offset it was taken in.
    public long dateTime;
    public int tz;
    public double valueMgDl;
    // 1 mg/dL, 2 mmol/L: the unit the value is shown in.
    public int displayUnit;
    public int mealRelation;
    // 1 breakfast, 2 lunch, 3 dinner, 4 snack, 5 other.
    public int mealType;
    public int mealOffsetMinutes;
    public int sampleSource;
    public double carbohydratesGrams;
    public double insulinUnits;
    public String insulinType;
    // 1 before medication, 2 after.
    public int medicationTiming;
    // 1 no, 2 yes.
    public int recentExercise;
    public String deviceName;
    public String notes;
    public long createdAt;
    public long updatedAt;

    /**
     * The value in the unit it is shown in; unit 2 converts mg/dL to mmol/L.
     */
    public final double getGlucoseValue() {
        return displayUnit == 2 ? valueMgDl / 18.0182d : valueMgDl;
    }
}
