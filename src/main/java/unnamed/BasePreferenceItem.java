package unnamed;

/**
 * Supplies the text a text picker shows and edits. In hint mode the text is shown as the input's
 * hint instead of its content.
 */
public abstract class BasePreferenceItem<T> {
    public abstract String getValue();

    public boolean isHintMode() {
        return false;
    }
}
