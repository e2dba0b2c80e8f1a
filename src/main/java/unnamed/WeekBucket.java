package unnamed;

/**
 * One week of the workout report (WorkoutReportData.weeks): the seven days from startMillis, with
 * their sessions, active time in seconds, distance in metres and training load.
 */
public final class WeekBucket {
    public final long startMillis;
    public int sessions;
    public int activeSeconds;
    public double distance;
    public double load;

    public WeekBucket(long startMillis) {
        this.startMillis = startMillis;
    }
}
