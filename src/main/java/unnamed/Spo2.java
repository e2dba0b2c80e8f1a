package unnamed;

/**
 * A row of the spo2 table: a blood oxygen sample.
 */
public class Spo2 {
    public long dateTime;
    public int tz;
    public int value;
    public int type;
}
