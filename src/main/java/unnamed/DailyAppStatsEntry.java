package unnamed;

/**
 * Row of the DailyAppStats table: one app's notification counts on one day.
 */
public class DailyAppStatsEntry {
    public long dayKey;
    public String appName;
    public int totalCount;
    public int filteredCount;
}
