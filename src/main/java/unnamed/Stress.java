package unnamed;

/**
 * A row of the stress table: a stress sample.
 */
public class Stress {
    public long dateTime;
    public int tz;
    public int value;
    public int type;
    public String info;
}
