package unnamed;

/**
 * Receives the int value chosen in a picker or dialog.
 */
public interface IntValueListener {
    void onValue(int value);
}
