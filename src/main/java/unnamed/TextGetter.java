package unnamed;

/**
 * Reads the current text of a setting for a text input dialog. The callers implement either
 * get() or getText(); each one falls back to the other.
 */
public interface TextGetter {
    default String get() {
        return getText();
    }

    default String getText() {
        return get();
    }

    /**
     * Whether the input dialog takes several lines.
     */
    default boolean isMultiLine() {
        return isMultiline();
    }

    default boolean isMultiline() {
        return false;
    }

    /**
     * Whether the text returned is a placeholder shown in place of an empty value.
     */
    default boolean isPlaceholder() {
        return false;
    }
}
