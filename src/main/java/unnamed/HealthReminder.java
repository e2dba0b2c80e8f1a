package unnamed;

/**
 * A row of the health reminder table: when to remind the user to take a blood pressure (type 1)
 * or blood glucose (type 2) measurement.
 */
public class HealthReminder {
    public long id;
    public int measurementType;
    public String label;
    public int hour;
    public int minute;
    // Bit (day of week - 1) is set for each day the reminder fires.
    public int daysMask;
    public boolean enabled;
    public int defaultContext;
    public int snoozeMinutes;
    public long createdAt;
    public long updatedAt;
}
