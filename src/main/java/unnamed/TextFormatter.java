package unnamed;

import android.content.Context;

/**
 * Lays out the text sent to the band's display: wraps it to the configured line length and,
 * when the layout is to be kept, spaces it by the characters' pixel widths.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * Wraps each line of text at lineLength characters. Breaks fall on spaces; a word longer
     * than a line stays whole when keepWords is set, otherwise it is split with a '-' at the
     * end of each broken part, so a caller can tell that words were broken.
     */
    public static String wrap(String text, int lineLength, boolean keepWords) {
        if (text == null || lineLength <= 1) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        String[] lines = text.split("\n", -1);
        for (int l = 0; l < lines.length; l++) {
            if (l > 0) {
                out.append('\n');
            }
            StringBuilder line = new StringBuilder();
            for (String word : lines[l].split(" ")) {
                if (word.isEmpty()) {
                    continue;
                }
                if (line.length() > 0 && line.length() + 1 + word.length() <= lineLength) {
                    line.append(' ').append(word);
                    continue;
                }
                if (line.length() > 0) {
                    out.append(line).append('\n');
                    line.setLength(0);
                }
                while (!keepWords && word.length() > lineLength) {
                    out.append(word, 0, lineLength - 1).append("-\n");
                    word = word.substring(lineLength - 1);
                }
                line.append(word);
            }
            out.append(line);
        }
        return out.toString();
    }

    /**
     * Spaces the wrapped text by the pixel widths of its characters, so that the band shows the
     * lines as they were laid out (ArabicShaper.formatText does this work).
     */
    public static String format(Context context, String text) {
        return ArabicShaper.formatText(context, text);
    }
}
