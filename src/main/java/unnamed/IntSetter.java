package unnamed;

/**
 * Stores the int value chosen in a picker or dialog.
 */
public interface IntSetter {
    void set(int value);
}
