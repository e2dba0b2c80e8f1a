/*
 * Declares one abstract hook that turns a value of a temporal field into text for a given
 * chronology and locale, plus a shared static AtomicReference holder.
 */
package unnamed;

import java.time.chrono.Chronology;
import java.time.temporal.TemporalField;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DateFormatter {
    public static final AtomicReference cache = new AtomicReference();

    public abstract String format(TemporalField objectFormatter, long j, Chronology calendarSystem, Locale locale);
}
