package unnamed;

/**
 * A row of the weight table: a weight measurement.
 */
public class Weight {
    public long dateTime;
}
