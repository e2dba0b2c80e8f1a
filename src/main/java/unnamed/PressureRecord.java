package unnamed;

/**
 * A row of the blood_pressure table: one blood pressure measurement.
 */
public class PressureRecord implements HealthRecord {
    public long id;
    // Measurement time in epoch milliseconds, with the time zone offset it was taken in.
    public long dateTime;
    public int tz;
    public int systolic;
    public int diastolic;
    public int heartRate;
    // 1 sitting, 2 standing, 3 lying, 4 reclining.
    public int position;
    // 1 left wrist, 2 right wrist, 3 left upper arm, 4 right upper arm, 5 other.
    public int measurementSite;
    public int context;
    // 1 before medication, 2 after.
    public int medicationTiming;
    // 0 not checked, 2 irregular heartbeat detected.
    public int irregularHeartbeat;
    public String deviceName;
    public String notes;
    public long createdAt;
    public long updatedAt;
}
