package unnamed;

/**
 * Stores the text entered in a text input dialog.
 */
public interface TextSetter {
    void set(String value);
}
