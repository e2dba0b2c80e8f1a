package unnamed;

/**
 * Reads the current long value of a setting for a picker or dialog.
 */
public interface LongGetter {
    long get();
}
