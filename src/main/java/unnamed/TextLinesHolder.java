package unnamed;

/**
 * Splits the "android.textLines" of an inbox-style notification. Each line is read as
 * "sender: message"; a line without that separator gets the default sender and the whole line as
 * its message. lines holds the sender of each line, messages the message of each line and
 * sequences the lines as given.
 */
public final class TextLinesHolder {
    private static final String SEPARATOR = ": ";

    public final CharSequence[] sequences;
    public final String[] lines;
    public final String[] messages;

    public TextLinesHolder(CharSequence[] textLines, String defaultSender) {
        this.sequences = textLines;
        this.lines = new String[textLines.length];
        this.messages = new String[textLines.length];
        for (int i = 0; i < textLines.length; i++) {
            String line = textLines[i] == null ? "" : textLines[i].toString();
            int split = line.indexOf(SEPARATOR);
            if (split > 0) {
                this.lines[i] = line.substring(0, split).trim();
                this.messages[i] = line.substring(split + SEPARATOR.length()).trim();
            } else {
                this.lines[i] = defaultSender;
                this.messages[i] = line;
            }
        }
    }
}
