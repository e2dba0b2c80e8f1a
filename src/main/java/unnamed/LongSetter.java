package unnamed;

/**
 * Stores the long value chosen in a picker or dialog.
 */
public interface LongSetter {
    void set(long value);
}
