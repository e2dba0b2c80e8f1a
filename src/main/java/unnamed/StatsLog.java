package unnamed;

/**
 * A row of the statsLogs table: an app statistics log entry.
 */
public class StatsLog {
    public long dateTime;
    public int tz;
    public String appName;
    public int batteryLevel;
}
