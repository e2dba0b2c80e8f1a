package unnamed;

/**
 * A row of the heart table: a heart rate sample.
 */
public class Heart {
    public long dateTime;
    public int tz;
    public int value;
    public int type;
}
