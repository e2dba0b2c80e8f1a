package unnamed;

/**
 * A row of the day table: a daily activity summary, keyed by its day text.
 */
public class Day {
    public String day;
    public int steps;
    public int calories;
    public int activeMinutes;
    public int intensiveMinutes;
    public int pai;
    public int paiEarned;
    public int distance;
    public int hr;
    public int spo2;
    public int stress;
    public byte[] rawData;
    public String info;
}
