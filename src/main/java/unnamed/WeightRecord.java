package unnamed;

/**
 * Row of the weight table.
 */
public class WeightRecord {
    public long dateTime;
    public int tz;
    public double value;
    public String info;
}
