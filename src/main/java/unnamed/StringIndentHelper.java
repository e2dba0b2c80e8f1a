/*
 * Offers three multi-line string helpers that work line by line over CharSequenceIterable.
 * trimMargin strips leading whitespace up to and including a "|" marker, trimIndent removes the
 * smallest common indentation, and indent maps each line through a transformer holding a
 * four-space string. The first two drop a blank first or last line and rejoin the rest with "\n".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StringIndentHelper extends StringHelperBase {
    /**
     * Lines with no marker after their leading whitespace, and whitespace-only lines in the
     * middle, are kept unchanged; "  |ab" becomes "ab" while "  ab" stays as is.
     */
    public static String trimMargin(String s) {
        if (!kotlin.text.StringsKt.isBlank("|")) {
            List lines = kotlin.sequences.SequencesKt.toList(new CharSequenceIterable(s));
            int length = s.length();
            lines.size();
            // lastIndex marks which line counts as last for the blank-line drop; with a single
            // line, index 0 is both first and last.
            int lastIndex = lines.size() - 1;
            Iterable iterable = (Iterable) lines;
            ArrayList result = new ArrayList<>();
            int lineIndex = 0;
            for (Object o : iterable) {
                int nextIndex = lineIndex + 1;
                // The index only goes negative after int overflow, which then throws.
                if (lineIndex < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String line = (String) o;
                if (lineIndex != 0 && lineIndex != lastIndex || !kotlin.text.StringsKt.isBlank(line)) {
                    int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            // -1 marks an empty or whitespace-only line, which can hold no marker.
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!kotlin.text.CharsKt.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String stripped;
                    if (firstNonWhitespace == -1 || !StringUtilsKt.startsWithAt(firstNonWhitespace, line, "|", false)) {
                        stripped = null;
                    } else {
                        // Removes the leading whitespace and the one-character marker, keeping any
                        // spaces that follow it.
                        stripped = line.substring("|".length() + firstNonWhitespace);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                lineIndex = nextIndex;
            }
            // Sized to the input length; joinTo with limit -1 joins every kept line with no
            // truncation.
            StringBuilder builder = new StringBuilder(length);
            kotlin.collections.CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
            return builder.toString();
        }
        Errors.illegalArgument("marginPrefix must be non-blank string.");
        return null;
    }

    public static String trimIndent(String s) {
        List lines = kotlin.sequences.SequencesKt.toList(new CharSequenceIterable(s));
        Iterable iterable = (Iterable) lines;
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : iterable) {
            // Blank lines are left out of the measurement so they cannot pull the minimum indent
            // down.
            if (!kotlin.text.StringsKt.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        ArrayList indents = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
        Iterator iterator = nonBlankLines.iterator();
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            int lineLength = line.length();
            int indent = 0;
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!kotlin.text.CharsKt.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            // A line with no non-whitespace character counts its full length as its indent.
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator indentIterator = indents.iterator();
        Comparable smallest;
        if (!indentIterator.hasNext()) {
            smallest = null;
        } else {
            // Linear scan for the minimum, so indents 4 and 2 give 2; with no non-blank lines it
            // stays null and minIndent becomes 0.
            smallest = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate;
                }
            }
        }
        Integer smallestIndent = (Integer) smallest;
        int minIndent = smallestIndent != null ? smallestIndent.intValue() : 0;
        int length = s.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        int lineIndex = 0;
        for (Object o : iterable) {
            int nextIndex = lineIndex + 1;
            if (lineIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) o;
            String trimmed;
            // Blank first and last lines are dropped
            if (lineIndex != 0 && lineIndex != lastIndex || !kotlin.text.StringsKt.isBlank(line)) {
                // Drops minIndent characters from the front of every kept line, blank middle lines
                // included; with minIndent 2, "    x" becomes "  x".
                trimmed = StringSlicesKt.dropFirst(minIndent, line);
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            lineIndex = nextIndex;
        }
        StringBuilder builder = new StringBuilder(length);
        kotlin.collections.CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
        return builder.toString();
    }

    public static String indent(String s) {
        CharSequenceIterable sequence = new CharSequenceIterable(s);
        // The transformer is built with a four-space string and code 3 and applied to every line
        // before joining with "\n"; unlike the other two helpers, nothing is dropped here.
        LambdaFunction transformer = new LambdaFunction("    ", 3);
        return kotlin.sequences.SequencesKt.joinToString(new TransformedSequence(sequence, transformer), "\n", "", "", -1, "...", null);
    }
}
