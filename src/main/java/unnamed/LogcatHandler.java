/*
 * Forwards java.util.logging records to the Android log, mapping each level to a log priority and
 * choosing a tag for each logger. A thrown exception's stack trace is appended to the message. The
 * message is then written line by line, in pieces of at most 4000 characters.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    @Override
    public void publish(LogRecord record) {
        String str;
        String loggerName = record.getLoggerName();
        int value = record.getLevel().intValue();
        Level INFO = Level.INFO;
        // Levels above INFO map to 5 (Log.WARN), INFO itself maps to 4 (Log.INFO), and everything
        // lower maps to 3 (Log.DEBUG).
        int priority = 3;
        if (value > INFO.intValue()) {
            priority = 5;
        } else if (record.getLevel().intValue() == INFO.intValue()) {
            priority = 4;
        }
        String message = record.getMessage();
        Throwable thrown = record.getThrown();
        // fall back to the logger name, cut to 23 characters
        String tag = (String) TagRegistry.loggerTags.get(loggerName);
        if (tag == null) {
            tag = kotlin.text.StringsKt.take(loggerName, 23);
        }
        // The loggability check comes before the stack trace text is built, so suppressed records
        // do no further work.
        if (!Log.isLoggable(tag, priority)) {
            return;
        }
        if (thrown != null) {
            message = new StringBuilder(message).append('\n').append(Log.getStackTraceString(thrown)).toString();
        }
        // log line by line, in chunks of at most 4000 characters
        int i = 0;
        int length = message.length();
        while (i < length) {
            int lineEnd = kotlin.text.StringsKt.indexOf(message, '\n', i, false);
            if (lineEnd == -1) {
                lineEnd = length;
            }
            while (true) {
                // A 9000-character line starting at i=0 prints 0–4000, then 4000–8000, then
                // 8000–9000, and i then moves to 9001, past the newline. An empty line prints an
                // empty string.
                int min = Math.min(lineEnd, i + 4000);
                str = message.substring(i, min);
                Log.println(priority, tag, str);
                if (min >= lineEnd) {
                    i = min + 1;
                    break;
                }
                i = min;
            }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
