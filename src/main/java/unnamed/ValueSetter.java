package unnamed;

/**
 * Receives the int value picked or entered in a settings dialog.
 */
public interface ValueSetter {
    void setValue(int value);
}
