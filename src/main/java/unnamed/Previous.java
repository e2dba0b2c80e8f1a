package unnamed;

/**
 * Totals of the period of the same length just before the workout report's window
 * (WorkoutReportData.previous): sessions, active time in seconds, distance in metres, calories.
 */
public final class Previous {
    public int sessions;
    public int activeTime;
    public double distance;
    public int calories;
}
