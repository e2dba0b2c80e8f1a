package unnamed;

/**
 * Row of the statsApp table: notification counters of one app.
 */
public class AppStatsEntry {
    public long id;
    public String name;
    public int type;
    public int notificationCounter;
    public int notificationTotalCounter;
}
