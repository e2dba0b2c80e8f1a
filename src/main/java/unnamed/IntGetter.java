package unnamed;

/**
 * Reads the current int value of a setting for a picker or dialog.
 */
public interface IntGetter {
    int get();
}
