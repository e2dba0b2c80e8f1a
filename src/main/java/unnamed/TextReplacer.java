package unnamed;

/**
 * Replaces each occurrence of a text in a string, as NotificationStateProvider cleans the
 * navigation texts; a null string stays null.
 */
public final class TextReplacer {

    private TextReplacer() {
    }

    public static String replace(String text, String target, String replacement) {
        if (text == null) {
            return null;
        }
        return text.replace(target, replacement);
    }
}
