package unnamed;

/**
 * Row of the stats table: notification, vibration, watchface and battery totals of one period.
 */
public class StatsEntry {
    public String statName;
    public long periodStart;
    public long periodEnd;
    public int totalNotifications;
    public int uniqueNotifications;
    public int totalVibrationsLength;
    public int totalVibrations;
    public int uniqueVibrationsLength;
    public int uniqueVibrations;
    public int totalWatchfaces;
    public int uniqueWatchfaces;
    public int batteryLevelStart;
    public int batteryLevelEnd;
}
