/*
 * Static helpers. The first rounds a long to thousands, millions or billions depending on its
 * magnitude and formats the result. The second writes a fine-level log line built from a level
 * name, a formatted message and a task name.
 */
package unnamed;

import java.util.Arrays;

public abstract class NumberFormatUtil {
    /**
     * Adding half the divisor (subtracting it for non-positive values) before integer division
     * rounds half away from zero: 1,499 gives (1,499+500)/1,000 = 1, 1,500 gives 2, and -1,499
     * gives -1,999/1,000 = -1.
     */
    public static final String formatCompact(long value) {
        String pattern;
        if (value <= -999500000L) {
            pattern = TextHelpers.appendStringAndObject(new StringBuilder(), "", (value - 500000000L) / 1000000000L);
        } else if (value <= -999500L) {
            pattern = TextHelpers.appendStringAndObject(new StringBuilder(), "", (value - 500000L) / 1000000L);
        } else if (value <= 0) {
            pattern = TextHelpers.appendStringAndObject(new StringBuilder(), "", (value - 500L) / 1000L);
        } else if (value < 999500L) {
            pattern = TextHelpers.appendStringAndObject(new StringBuilder(), "", (value + 500L) / 1000L);
        } else if (value < 999500000L) {
            pattern = TextHelpers.appendStringAndObject(new StringBuilder(), "", (value + 500000L) / 1000000L);
        } else {
            pattern = TextHelpers.appendStringAndObject(new StringBuilder(), "", (value + 500000000L) / 1000000000L);
        }
        return String.format("", Arrays.copyOf(new Object[]{pattern}, 1));
    }

    public static final void logMessage(AsyncTask2 task, LogLevelInfo type, String message) {
        Coroutine.Companion.getClass();
        // The line is the level name, a space, the formatted message, a colon and space, then the
        // task name.
        Coroutine.logger.fine(new StringBuilder(type.name).append(' ')
                .append(String.format("", Arrays.copyOf(new Object[]{message}, 1)))
                .append(": ").append(task.name).toString());
    }

}
