package unnamed;

/**
 * A record that the band sends in a binary packet, keyed by its id (for most records the
 * timestamp it was taken at).
 */
public abstract class BaseRecord {
    public final long id;

    public BaseRecord() {
        this(0L);
    }

    public BaseRecord(long id) {
        this.id = id;
    }

    /**
     * The record's length in bytes; records that are written out override it.
     */
    public int getSize() {
        return 0;
    }

    /**
     * How many bytes the record's values take; records that count them override it. By default
     * the record's length.
     */
    public int getCount() {
        return getSize();
    }
}
