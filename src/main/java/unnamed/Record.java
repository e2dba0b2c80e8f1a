package unnamed;

/**
 * A row of the activity record tables: a sample at a time.
 */
public class Record {
    public long dateTime;
    public int tz;
}
